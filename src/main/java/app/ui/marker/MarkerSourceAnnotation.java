/*
 * Declares a marker annotation with SOURCE retention, so compilation discards it.
 */
package app.ui.marker;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import app.meta2.MetaHint;

import kotlin.Metadata;

@MetaHint
@Retention(RetentionPolicy.SOURCE)
@Metadata
public @interface MarkerSourceAnnotation {
}
