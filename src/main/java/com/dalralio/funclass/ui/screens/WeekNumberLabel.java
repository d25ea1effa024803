/*
 * Shows a week label through El.b. The label is built from fixed text, the captured weekNumber,
 * and a suffix picked by comparing weekNumber with the current academic week in uiState.
 */
package com.dalralio.funclass.ui.screens;

import androidx.compose.material3.El;
import androidx.compose.runtime.Composer;
import com.dalralio.funclass.ui.MainUiState;
import functions.Lambda2;
import kotlin.Unit;

@kotlin.L_2
final class WeekNumberLabel implements Lambda2<Composer, Integer, Unit> {
    public final int weekNumber;
    public final MainUiState uiState;

    public WeekNumberLabel(int weekNumber, MainUiState uiState) {
        this.weekNumber = weekNumber;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The current week is read from uiState on every run that is not skipped. With
            // weekNumber 5 and current week 5 the first suffix is used; with current week 4 the
            // second is used.
            int currentWeek = uiState.getCurrentAcademicWeek();
            int weekNumber = this.weekNumber;
            // Marks the current week
            El.b("\u7b2c" + weekNumber + (weekNumber == currentWeek ? "\u5468(\u4eca)" : "\u5468"), null, 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
