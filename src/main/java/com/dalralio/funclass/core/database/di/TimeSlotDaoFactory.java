/*
 * Factory typed to TimeSlotDao: it implements dagger.internal.h_2 with that type argument and
 * overrides get to declare a TimeSlotDao result.
 */
package com.dalralio.funclass.core.database.di;

@dagger.internal.e_2
@dagger.internal.y_2
@dagger.internal.z_2
public final class TimeSlotDaoFactory implements dagger.internal.h_2<com.dalralio.funclass.core.database.dao.TimeSlotDao> {

    @java.lang.Override()
    public final com.dalralio.funclass.core.database.dao.TimeSlotDao get() {
        throw null;
    }
}
