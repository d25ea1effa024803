/*
 * Member-less annotation recorded in class files but not available through runtime reflection.
 */
package app.retention;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface ClassOnlyMarker {
}
