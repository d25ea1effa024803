/*
 * Factory typed to ScheduleTableDao: it implements dagger.internal.h_2 with that type argument and
 * overrides get to declare a ScheduleTableDao result.
 */
package com.dalralio.funclass.core.database.di;

import com.dalralio.funclass.core.database.dao.ScheduleTableDao;

@dagger.internal.e_2
@dagger.internal.y_2
@dagger.internal.z_2
public final class ScheduleTableDaoFactory implements dagger.internal.h_2<ScheduleTableDao> {

    @java.lang.Override()
    public final ScheduleTableDao get() {
        throw null;
    }
}
