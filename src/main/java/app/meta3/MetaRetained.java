/*
 * Declares a documented annotation retained at runtime and readable via reflection, itself marked
 * with MetaAnnotationMarker.
 */
package app.meta3;

import app.meta.MetaAnnotationMarker;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@MetaAnnotationMarker
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface MetaRetained {
}
