/*
 * Marked interface that exposes a version number, with a source-only nested annotation and a
 * Listener callback taking two ints.
 */
package events;

import app.meta.target.TypeMarker;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@TypeMarker
public interface EventSource {

    int getVersion();

    @Retention(RetentionPolicy.SOURCE)
    @TypeMarker
    @interface EventAnnotation {
    }

    interface Listener {
        void onEvent(int first, int second);
    }

}
