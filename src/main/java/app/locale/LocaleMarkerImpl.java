/*
 * Declares an empty final LocaleMarker implementation with no members of its own.
 */
package app.locale;

import androidx.compose.runtime.internal.O_2;

import kotlin.Metadata;

@Metadata
@O_2
public final class LocaleMarkerImpl implements LocaleMarker {
}
