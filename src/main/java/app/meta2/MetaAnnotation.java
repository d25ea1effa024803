package app.meta2;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.Metadata;

/**
 * An annotation used to mark meta-annotations
 */
@MetaTarget
@MetaAnnotation
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.ANNOTATION_TYPE})
@Metadata
public @interface MetaAnnotation {

}
