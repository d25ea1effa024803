/*
 * Factory typed to ReminderDao: it implements dagger.internal.h_2 with that type argument and
 * overrides get to declare a ReminderDao result.
 */
package com.dalralio.funclass.core.database.di;

import com.dalralio.funclass.core.database.dao.ReminderDao;

@dagger.internal.e_2
@dagger.internal.y_2
@dagger.internal.z_2
public final class ReminderDaoFactory implements dagger.internal.h_2<ReminderDao> {

    @java.lang.Override()
    public final ReminderDao get() {
        throw null;
    }
}
