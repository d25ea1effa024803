/*
 * Bundles three captured values with a kind selector and, on each l call, routes them with the
 * Composer to one of three screen functions. Kind 0 goes to ScheduleScreensKt.TimeSchemeEditor,
 * kind 1 goes to SettingsAndAppearanceScreensKt.SettingsScreen, and every other value goes to
 * ComposableDispatchTableKt.QrScanScreen. Each helper casts owner, first and second to the types
 * its screen expects, so the values stored at construction must match the chosen kind.
 */
package com.dalralio.funclass.ui.screens;

import androidx.compose.runtime.j2_2;
import androidx.compose.runtime.Composer;
import functions.a_2;
import functions.l_2;
import functions.p_2;
import com.dalralio.funclass.ui.MainUiState;
import kotlin.Q0_2;
import kotlin.y_2;

public final class ComposableDispatcher implements p_2 {
    /**
     * Set at construction. Any value other than 0 or 1, such as 2 or -1, falls through to the QR
     * scan screen.
     */
    public final int kind;
    public final Object owner;
    public final y_2 first;
    public final y_2 second;

    public ComposableDispatcher(Object owner, y_2 first, y_2 second, int flags, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object l(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.kind) {
            case 0:
                return showTimeSchemeEditor(this.owner, this.first, this.second, composer);
            case 1:
                return showSettingsRoute(this.owner, this.first, this.second, composer);
            default:
                return showDispatchTable(this.owner, this.first, this.second, composer);
        }
    }

    private static Q0_2 showDispatchTable(Object owner, y_2 first, y_2 second, Composer composer) {
        // If the captured values don't match these casts, the call fails here with a
        // ClassCastException rather than when the object is built.
        ComposableDispatchTableKt.QrScanScreen(
                (kotlin.jvm.functions.Function1) owner,
                (kotlin.jvm.functions.Function1) first,
                (a_2) second,
                composer,
                j2_2.a(1)
        );
        return Q0_2.a;
    }

    private static Q0_2 showSettingsRoute(Object owner, y_2 first, y_2 second, Composer composer) {
        SettingsAndAppearanceScreensKt.SettingsScreen(
                (MainUiState) owner,
                (kotlin.jvm.functions.Function1) first,
                (kotlin.jvm.functions.Function1) second,
                composer,
                j2_2.a(1)
        );
        return Q0_2.a;
    }

    private static Q0_2 showTimeSchemeEditor(Object owner, y_2 first, y_2 second, Composer composer) {
        ScheduleScreensKt.TimeSchemeEditor(
                (MainUiState) owner,
                (p_2) first,
                (a_2) second,
                composer,
                j2_2.a(1)
        );
        return Q0_2.a;
    }
}
