/*
 * Declares a runtime-retained annotation that applies only to other annotation types and is itself
 * tagged with MetaAnnotation.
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
public @interface MetaHint {
}
