/*
 * Factory typed to HolidayAdjustmentDao: it implements dagger.internal.h_2 with that type argument
 * and overrides get to declare a HolidayAdjustmentDao result.
 */
package com.dalralio.funclass.core.database.di;

import com.dalralio.funclass.core.database.dao.HolidayAdjustmentDao;

@dagger.internal.e_2
@dagger.internal.y_2
@dagger.internal.z_2
public final class HolidayAdjustmentDaoFactory implements dagger.internal.h_2<HolidayAdjustmentDao> {

    @java.lang.Override()
    public final HolidayAdjustmentDao get() {
        throw null;
    }
}
