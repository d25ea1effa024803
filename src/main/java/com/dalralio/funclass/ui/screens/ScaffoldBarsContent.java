/*
 * Builds a bar by passing three things to y0_2.b: the shared title text, a navigation slot
 * wrapping ActionButtonContent3 with onClick, and an actions slot wrapping TopBarIcons with the
 * two bar states.
 */
package com.dalralio.funclass.ui.screens;

import androidx.compose.material3.y0_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.u_2;
import functions.a_2;
import functions.p_2;
import kotlin.Q0_2;

@kotlin.L_2
final class ScaffoldBarsContent implements p_2<Composer, Integer, Q0_2> {
    public final a_2 onClick;
    public final MutableState topBarState;
    public final MutableState bottomBarState;

    /**
     * The callback is the last constructor argument even though onClick is declared first, so
     * callers pass the two states before it.
     */
    public ScaffoldBarsContent(MutableState topBarState, MutableState bottomBarState, a_2 c) {
        this.onClick = c;
        this.topBarState = topBarState;
        this.bottomBarState = bottomBarState;
    }

    @Override
    public Object l(Object arg0, Object arg1) {
        Composer composer = (Composer) arg0;
        int changed = ((Number) arg1).intValue();
        // When the low two bits are 2 and the composer can skip, the method returns at once and
        // neither wrapper is created.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Q0_2.a;
        }
        Object title = ScreenComposableSingletons.titleText;
        // Each wrapper gets its own fixed integer as the first argument of u_2.c, and the two
        // values differ.
        Object navigationIcon = u_2.c(
                398941220,
                new ActionButtonContent3(onClick),
                composer
        );
        Object actions = u_2.c(
                1456619469,
                new TopBarIcons(
                        topBarState,
                        bottomBarState
                ),
                composer
        );
        y0_2.b(
                title,
                null,
                navigationIcon,
                actions,
                0.0F,
                null,
                null,
                null,
                composer,
                3462,
                242
        );
        return Q0_2.a;
    }
}
