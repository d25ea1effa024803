/*
 * Flow collector that turns each emitted zero-based index into a one-based number and reports it
 * through $onValue only when it differs from the number $state currently holds.
 */
package com.dalralio.funclass.ui.screens;

import functions.Lambda1;

import java.time.format.DateTimeFormatter;

@kotlin.L_2
final class IndexCollector<T> implements kotlinx.coroutines.flow.p_2 {
    public final Lambda1 $onValue;
    public final androidx.compose.runtime.MutableState $state;

    public IndexCollector(Lambda1 onValue, androidx.compose.runtime.MutableState state) {
        this.$onValue = onValue;
        this.$state = state;
    }

    @Override // kotlinx.coroutines.flow.p_2
    public final Object b(Object value, kotlin.coroutines.d_2 continuation) {
        // Incoming index is zero-based; the state holds a one-based number
        int i2 = ((Number) value).intValue() + 1;
        DateTimeFormatter dateTimeFormatter = ScheduleScreenKt.timeFormatter;
        // For example, value 2 becomes 3; if $state already holds 3, onValue is not called, so
        // repeated emissions of the same index do nothing. This collector only reads $state, never
        // writes it.
        if (i2 != ((Number) this.$state.getValue()).intValue()) {
            this.$onValue.invoke(new Integer(i2));
        }
        return kotlin.Q0_2.a;
    }
}
