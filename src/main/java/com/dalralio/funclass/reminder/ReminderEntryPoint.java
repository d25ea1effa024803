/*
 * Interface with a single getter for ReminderScheduler, marked with two dagger.hilt annotations.
 */
package com.dalralio.funclass.reminder;

@kotlin.L_2
@dagger.hilt.b_2
@dagger.hilt.e_2
public abstract interface ReminderEntryPoint {

    public ReminderScheduler getReminderScheduler();
}
