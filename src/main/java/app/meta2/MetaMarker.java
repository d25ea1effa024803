/*
 * Declares an annotation, readable at runtime, that may only be placed on other annotation types;
 * MetaAnnotation tags it.
 */
package app.meta2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.Metadata;

@MetaAnnotation
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.ANNOTATION_TYPE})
@Metadata
public @interface MetaMarker {
}
