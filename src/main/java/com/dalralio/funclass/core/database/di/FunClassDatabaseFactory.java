/*
 * Factory typed to FunClassDatabase: it implements dagger.internal.h_2 with that type argument, so
 * its overridden get declares a FunClassDatabase result.
 */
package com.dalralio.funclass.core.database.di;

import com.dalralio.funclass.core.database.FunClassDatabase;

@dagger.internal.e_2
@dagger.internal.y_2
@dagger.internal.z_2
public final class FunClassDatabaseFactory implements dagger.internal.h_2<FunClassDatabase> {

    @java.lang.Override()
    public final FunClassDatabase get() {
        throw null;
    }
}
