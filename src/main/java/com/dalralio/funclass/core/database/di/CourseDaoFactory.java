/*
 * Factory typed to CourseDao: it implements dagger.internal.h_2 with that type argument and
 * overrides get to declare a CourseDao result.
 */
package com.dalralio.funclass.core.database.di;

@dagger.internal.e_2
@dagger.internal.y_2
@dagger.internal.z_2
public final class CourseDaoFactory implements dagger.internal.h_2<com.dalralio.funclass.core.database.dao.CourseDao> {

    @java.lang.Override()
    public final com.dalralio.funclass.core.database.dao.CourseDao get() {
        throw null;
    }
}
