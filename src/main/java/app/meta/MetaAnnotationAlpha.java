/*
 * A documented annotation without elements, kept at runtime and allowed only on methods,
 * constructors and fields, not on types.
 */
package app.meta;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target( { ElementType.METHOD, ElementType.CONSTRUCTOR, ElementType.FIELD } )
@Documented
@Retention( RetentionPolicy.RUNTIME )
public @interface MetaAnnotationAlpha {}
