/*
 * Declares a marker annotation retained at runtime, with no Target restricting placement.
 */
package app.ui.marker;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.Metadata;

@Metadata
@Retention(RetentionPolicy.RUNTIME)
public @interface RuntimeMarker {
}
