/*
 * Declares a marker annotation that the compiler discards, since it has SOURCE retention.
 */
package app.ui.marker;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import app.meta2.MetaHint;

import kotlin.Metadata;

@MetaHint
@Retention(RetentionPolicy.SOURCE)
@Metadata
public @interface SourceMarker {
}
