/*
 * Produces a changed ScheduleAppearance when asked and hands it to a callback. c() calls
 * ScheduleAppearance.copy with the stored value in one of two integer slots, chosen by variant,
 * then passes the copy to onResult and returns Unit.
 */
package com.dalralio.funclass.ui.screens;

import com.dalralio.funclass.core.model.ScheduleAppearance;

public final class AppearanceUpdateAction implements b3.a_2 {
    // Selects which appearance field c() replaces.
    public final int variant;
    public final ScheduleAppearance appearance;
    public final b3.l_2 onResult;
    public final int value;

    /**
     * The Kotlin function is wrapped in a method reference, so onResult.n(...) reaches its invoke.
     * The stored appearance is the base for every copy.
     */
    public AppearanceUpdateAction(kotlin.jvm.functions.Function1 onResult, ScheduleAppearance appearance, int value, int variant) {
        this.variant = variant;
        this.onResult = onResult::invoke;
        this.appearance = appearance;
        this.value = value;
    }

    @Override
    public final Object c() {
        switch (variant) {
            case 0:
                {
                    ScheduleAppearance appearance = this.appearance;
                    int value = this.value;
                    // Variant 0 puts value in the sixth integer argument and uses mask -65, which
                    // clears only bit 6. The default branch puts it in the seventh argument and
                    // uses mask -129, which clears only bit 7. Every other argument is the same in
                    // both calls.
                    ScheduleAppearance copy = ScheduleAppearance.copy(appearance, 0, 0.0f, 0.0f, 0, 0, value, 0, false, false, false, false, false, false, false, false, false, false, false, false, false, false, null, 0.0f, null, null, false, null, false, 0.0f, false, false, -65);
                    onResult.n(copy);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    ScheduleAppearance appearance2 = this.appearance;
                    int value = this.value;
                    ScheduleAppearance copy2 = ScheduleAppearance.copy(appearance2, 0, 0.0f, 0.0f, 0, 0, 0, value, false, false, false, false, false, false, false, false, false, false, false, false, false, false, null, 0.0f, null, null, false, null, false, 0.0f, false, false, -129);
                    onResult.n(copy2);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
