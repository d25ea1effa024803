/*
 * Factory typed to ScheduleRepository: it implements dagger.internal.h_2 with that type argument
 * and overrides get with that return type.
 */
package com.dalralio.funclass.core.database.repository;

@dagger.internal.e_2
@dagger.internal.y_2
@dagger.internal.z_2
public final class RepositoryFactory implements dagger.internal.h_2<ScheduleRepository> {

    @java.lang.Override
    public final ScheduleRepository get() {
        throw null;
    }
}
