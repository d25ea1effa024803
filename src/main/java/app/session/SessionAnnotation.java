/*
 * Declares a SOURCE-retained annotation, discarded by the compiler, also marked MetaHint and
 * Restricted.
 */
package app.session;

import app.annotation.Restricted;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import app.meta2.MetaHint;

import kotlin.Metadata;

@MetaHint
@Metadata
@Retention(RetentionPolicy.SOURCE)
@Restricted
public @interface SessionAnnotation {
}
