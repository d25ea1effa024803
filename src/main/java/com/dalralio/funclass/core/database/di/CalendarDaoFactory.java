/*
 * Factory typed to CalendarDao: it implements dagger.internal.h_2 with that type argument and
 * overrides get to declare a CalendarDao result.
 */
package com.dalralio.funclass.core.database.di;

@dagger.internal.e_2
@dagger.internal.y_2
@dagger.internal.z_2
public final class CalendarDaoFactory implements dagger.internal.h_2<com.dalralio.funclass.core.database.dao.CalendarDao> {

    @java.lang.Override()
    public final com.dalralio.funclass.core.database.dao.CalendarDao get() {
        throw null;
    }
}
