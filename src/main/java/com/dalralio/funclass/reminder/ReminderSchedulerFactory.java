/*
 * Factory typed to ReminderScheduler through dagger.internal.h_2; it overrides get with that
 * return type.
 */
package com.dalralio.funclass.reminder;

@dagger.internal.e_2
@dagger.internal.y_2
@dagger.internal.z_2
public final class ReminderSchedulerFactory implements dagger.internal.h_2<ReminderScheduler> {

    @java.lang.Override
    public final ReminderScheduler get() {
        throw null;
    }
}
