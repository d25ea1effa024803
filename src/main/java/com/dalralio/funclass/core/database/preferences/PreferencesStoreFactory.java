/*
 * Factory typed to AppPreferencesRepository: it implements dagger.internal.h_2 with that type
 * argument and overrides get with that return type.
 */
package com.dalralio.funclass.core.database.preferences;

@dagger.internal.e_2
@dagger.internal.y_2
@dagger.internal.z_2
public final class PreferencesStoreFactory implements dagger.internal.h_2<AppPreferencesRepository> {

    @java.lang.Override()
    public final AppPreferencesRepository get() {
        throw null;
    }
}
