/*
 * Declares a type-use marker, placeable on any occurrence of a type, which the compiler discards
 * under SOURCE retention so it never reaches class files.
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
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.TYPE_USE})
public @interface TypeUseSourceMarker {
}
