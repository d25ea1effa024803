/*
 * Captures the main UI state plus three actions, two toggles and a last action, and on each l call
 * passes them unchanged, in field order, to HolidayBatchReminderScreensKt.PermissionsScreen along
 * with the Composer.
 */
package com.dalralio.funclass.ui.screens;

import androidx.compose.runtime.j2_2;
import androidx.compose.runtime.Composer;
import functions.a_2;
import functions.l_2;
import functions.p_2;
import com.dalralio.funclass.ui.MainUiState;
import kotlin.Q0_2;

public final class ScheduleContentWrapper implements p_2 {
    public final MainUiState uiState;
    public final a_2 firstAction;
    public final a_2 secondAction;
    public final a_2 thirdAction;
    public final l_2 firstToggle;
    public final l_2 secondToggle;
    public final a_2 lastAction;

    public ScheduleContentWrapper(MainUiState mainUiState, a_2 firstAction, a_2 secondAction, a_2 thirdAction, l_2 firstToggle, l_2 secondToggle, a_2 lastAction, int flags) {
        this.uiState = mainUiState;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.firstToggle = firstToggle;
        this.secondToggle = secondToggle;
        this.lastAction = lastAction;
    }

    @Override
    public Object l(Object obj, Object obj2) {
        // Only the Composer is taken from l's arguments. The second argument is not read, and the
        // final PermissionsScreen argument always comes from j2_2.a(1).
        return render(this.uiState, this.firstAction, this.secondAction, this.thirdAction, this.firstToggle, this.secondToggle, this.lastAction, (Composer) obj);
    }

    private static Q0_2 render(MainUiState uiState, a_2 firstAction, a_2 secondAction, a_2 thirdAction, l_2 firstToggle, l_2 secondToggle, a_2 lastAction, Composer composer) {
        // Argument order matters here. firstAction, secondAction, thirdAction and lastAction are
        // all a_2, and the two toggles are both l_2, so swapping two of the same type still
        // compiles but wires up the wrong handler.
        HolidayBatchReminderScreensKt.PermissionsScreen(
                uiState,
                firstAction,
                secondAction,
                thirdAction,
                firstToggle,
                secondToggle,
                lastAction,
                composer,
                j2_2.a(1)
        );
        return Q0_2.a;
    }
}
