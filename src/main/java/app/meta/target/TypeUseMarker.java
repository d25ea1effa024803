/*
 * Declares a marker usable on any use of a type, such as List<@TypeUseMarker String>, kept in
 * class files but not visible through reflection.
 */
package app.meta.target;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import app.meta2.MetaAnnotation;
import app.meta2.MetaHint;

import kotlin.Metadata;

@MetaHint
@MetaAnnotation
@Metadata
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE_USE})
public @interface TypeUseMarker {
}
