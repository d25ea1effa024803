/*
 * Declares an empty interface, implemented by LocaleListCache and LocaleMarkerImpl.
 */
package app.locale;

import kotlin.Metadata;

@Metadata
public interface LocaleMarker {
}
