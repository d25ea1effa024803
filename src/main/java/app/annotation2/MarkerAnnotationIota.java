/*
 * A documented marker annotation without elements, kept at runtime, allowed on methods, fields and
 * types, and itself tagged with MetaAnnotationType.
 */
package app.annotation2;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import app.meta3.MetaAnnotationType;

@MetaAnnotationType
@Target( { ElementType.METHOD, ElementType.FIELD, ElementType.TYPE } )
@Documented
@Retention( RetentionPolicy.RUNTIME )
public @interface MarkerAnnotationIota {}
