/*
 * Factory typed to ShareCodeRepository through dagger.internal.h_2; it overrides get with that
 * return type.
 */
package com.dalralio.funclass.core.sync;

@dagger.internal.e_2
@dagger.internal.y_2
@dagger.internal.z_2
public final class SyncWorkerFactory implements dagger.internal.h_2<ShareCodeRepository> {

    @java.lang.Override
    public final ShareCodeRepository get() {
        throw null;
    }
}
