/*
 * Declares a SOURCE-retained annotation that compilation discards; its SuppressLint entry silences
 * the UniqueConstants lint check on this declaration.
 */
package app.ui.marker;

import android.annotation.SuppressLint;

import app.annotation.Restricted;
import app.meta2.MetaHint;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.Metadata;

@MetaHint
@Metadata
@SuppressLint({"UniqueConstants"})
@Retention(RetentionPolicy.SOURCE)
@Restricted
public @interface LintSuppressMarker {
}
