/*
 * Declares a marker annotation with runtime retention, readable through reflection.
 */
package app.marker7;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.Metadata;

@Retention(RetentionPolicy.RUNTIME)
@Metadata
public @interface RuntimeTag {
}
