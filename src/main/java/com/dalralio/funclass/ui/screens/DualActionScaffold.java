/*
 * Content lambda that, unless skipping, calls y0_2.b with a shared lambda from
 * ScreenComposableSingletons and two wrappers built through u_2.c: an ActionIconButton around
 * $onFirst and a TopAppBarContent around $onSecond.
 */
package com.dalralio.funclass.ui.screens;

import androidx.compose.runtime.internal.u_2;
import androidx.compose.runtime.Composer;

import functions.Lambda0;
import functions.Lambda2;
import kotlin.Metadata;
import kotlin.Unit;

@Metadata
final class DualActionScaffold implements Lambda2<Composer, Integer, Unit> {
    public final Lambda0<Unit> $onFirst;
    public final Lambda0<Unit> $onSecond;

    public DualActionScaffold(Lambda0<Unit> onFirst, Lambda0<Unit> onSecond) {
        this.$onFirst = onFirst;
        this.$onSecond = onSecond;
    }

    @Override
    public Unit invoke(Object composer, Object num) {
        invoke((Composer) composer, ((Integer) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // $onFirst reaches only the third argument and $onSecond only the fourth. The two
            // integer keys given to u_2.c differ, and new wrappers are built on every non-skipped
            // call.
            androidx.compose.material3.y0_2.b(ScreenComposableSingletons.INSTANCE.getLambda_12(), null, u_2.c(247027877, new ActionIconButton(this.$onFirst), composer), u_2.c(560333966, new TopAppBarContent(this.$onSecond), composer), 0.0f, null, null, null, composer, 3462, 242);
        }
    }
}
