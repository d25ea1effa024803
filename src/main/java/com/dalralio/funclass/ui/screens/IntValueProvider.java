/*
 * Supplier lambda that returns the int captured at construction, boxed as an Integer, on every
 * call.
 */
package com.dalralio.funclass.ui.screens;

import java.time.format.DateTimeFormatter;

import functions.Lambda0;

public final class IntValueProvider implements Lambda0<Integer> {
    public final int $value;

    public IntValueProvider(int value) {
        this.$value = value;
    }

    @Override
    public final Integer invoke() {
        DateTimeFormatter dateTimeFormatter = ScheduleScreenKt.timeFormatter;
        return Integer.valueOf(this.$value);
    }
}
