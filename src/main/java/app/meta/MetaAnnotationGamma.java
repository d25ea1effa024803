/*
 * A documented annotation without elements, kept at runtime, tagged with AnnotationTypeMarkerTwo
 * and declaring no target.
 */
package app.meta;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@AnnotationTypeMarkerTwo
@Documented
@Retention( RetentionPolicy.RUNTIME )
public @interface MetaAnnotationGamma {}
