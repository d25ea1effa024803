/*
 * A documented annotation without elements, kept at runtime, placeable only on annotation types
 * such as MetaAnnotationBeta.
 */
package app.meta;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target( { ElementType.ANNOTATION_TYPE } )
@Documented
@Retention( RetentionPolicy.RUNTIME )
public @interface AnnotationTypeMarker {
}
