/*
 * Declares a SOURCE-retained marker whose empty Target list permits no declaration or type-use
 * placement, so it never reaches class files.
 */
package app.meta.target;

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
@Target({})
public @interface SourceOnlyMarker {
}
