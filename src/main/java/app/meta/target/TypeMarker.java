/*
 * Declares a marker for type declarations, written to class files under CLASS retention but not
 * exposed to reflection at runtime.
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
@Retention(RetentionPolicy.CLASS)
@Metadata
@Target({ElementType.TYPE})
public @interface TypeMarker {
}
