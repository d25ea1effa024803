/*
 * Click action that uses the captured $tabIndex to pick one fixed value for $onNavigate. Indices 0
 * to 4 pass an integer, and every other index passes a SettingsPage constant.
 */
package com.dalralio.funclass.ui.screens;

import functions.Lambda0;
import functions.Lambda1;
import kotlin.Unit;

public final class SettingsNavigation implements Lambda0<Unit> {
    /**
     * Selects the branch in navigate. It is not range-checked, so any int is accepted.
     */
    public final int $tabIndex;
    public final kotlin.jvm.functions.Function1 $onNavigate;

    public SettingsNavigation(int tabIndex, kotlin.jvm.functions.Function1 onNavigate) {
        this.$tabIndex = tabIndex;
        this.$onNavigate = onNavigate;
    }

    @Override
    public Unit invoke() {
        navigate();
        return Unit.INSTANCE;
    }

    // Each variant passes its own fixed value: numbers for the first five, a settings page otherwise.
    public final void navigate() {
        // Ints are boxed before reaching the untyped Function1, so $onNavigate receives an Integer
        // for indices 0-4 and a SettingsPage otherwise, and it must accept both. Indices 2 and 4
        // pass the same number.
        switch (this.$tabIndex) {
            case 0:
                this.$onNavigate.invoke(-1);
                return;
            case 1:
                this.$onNavigate.invoke(1);
                return;
            case 2:
                this.$onNavigate.invoke(2026);
                return;
            case 3:
                this.$onNavigate.invoke(2027);
                return;
            case 4:
                this.$onNavigate.invoke(2026);
                return;
            case 5:
                this.$onNavigate.invoke(SettingsPage.TABLES);
                return;
            case 6:
                this.$onNavigate.invoke(SettingsPage.TIME_SCHEMES);
                return;
            case 7:
                this.$onNavigate.invoke(SettingsPage.APPEARANCE);
                return;
            case 8:
                this.$onNavigate.invoke(SettingsPage.HOLIDAYS);
                return;
            case 9:
                this.$onNavigate.invoke(SettingsPage.BATCH_TOOLS);
                return;
            case 10:
                this.$onNavigate.invoke(SettingsPage.REMINDERS);
                return;
            // Any index outside 0-10, such as -1 or 11, lands here and passes
            // SettingsPage.ABOUT_LICENSES.
            default:
                this.$onNavigate.invoke(SettingsPage.ABOUT_LICENSES);
                return;
        }
    }
}
