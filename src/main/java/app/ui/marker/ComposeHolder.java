/*
 * Declares an empty final class with no fields or methods.
 */
package app.ui.marker;

import androidx.compose.runtime.internal.O_2;

import kotlin.Metadata;

@Metadata
@O_2
public final class ComposeHolder {
}
