/*
 * Caches the default LocaleList as a LocaleCollection of LocaleWrapper entries. lastLocales and
 * cachedLocaleList are updated together under lock, so getLocales never pairs one list with
 * another list's collection.
 */
package app.locale;

import android.os.LocaleList;

import androidx.compose.runtime.internal.O_2;
import androidx.compose.ui.text.platform.D_2;

import app.annotation.PlatformApi;

import java.util.ArrayList;

import kotlin.Metadata;

@Metadata
@O_2
@PlatformApi
public final class LocaleListCache implements LocaleMarker {
    public LocaleList lastLocales;
    public final D_2 lock = new D_2();
    public LocaleCollection cachedLocaleList;

    // Rebuilds the cached list only when the default locale list has changed.
    public final LocaleCollection getLocales() {
        // Read outside the lock; the check below compares by reference, so an equal but distinct
        // LocaleList still forces a rebuild.
        LocaleList localeList = LocaleList.getDefault();
        synchronized (this.lock) {
            LocaleCollection localeCollection = this.cachedLocaleList;
            // Example: the first call has a null cache and turns two default locales into a
            // two-entry collection; the same LocaleList instance later returns it unchanged.
            if (localeCollection == null || localeList != this.lastLocales) {
                ArrayList arrayList = new ArrayList(localeList.size());
                int size = localeList.size();
                for (int i = 0; i < size; i++) {
                    arrayList.add(new LocaleWrapper(localeList.get(i)));
                }
                LocaleCollection localeCollection2 = new LocaleCollection(arrayList);
                this.lastLocales = localeList;
                this.cachedLocaleList = localeCollection2;
                return localeCollection2;
            }
            return localeCollection;
        }
    }
}
