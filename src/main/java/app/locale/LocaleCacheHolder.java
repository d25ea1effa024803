/*
 * Holds one shared LocaleListCache, created when this class initializes.
 */
package app.locale;

import kotlin.Metadata;

@Metadata
public final class LocaleCacheHolder {

    public static final LocaleListCache cache = new LocaleListCache();
}
