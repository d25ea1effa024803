/*
 * Draws the icon for a two-mode input toggle, picked from a Boolean MutableState on each
 * composition. When the state is true it uses f_2.a(). Otherwise it uses a vector named
 * "Filled.Keyboard", built from path calls the first time it is needed and kept in the static Fh.a
 * so later compositions reuse it. The chosen icon and a description string matching the same mode
 * then go to r9.b.
 */
package com.dalralio.funclass.ui.components;

import K.Fh;
import K.f_2;

import androidx.compose.material3.r9;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.W_2;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.ImageVectorBuilderJoin;
import androidx.compose.ui.graphics.vector.PathJoin;

import kotlin.Q0_2;

final class KeyboardToggleIcon implements b3.p_2 {

    /**
     * Must hold a Boolean; l casts its value to Boolean on both reads, so null or any other type
     * throws.
     */
    public final MutableState isTableMode;

    public KeyboardToggleIcon(MutableState isTableMode) {
        this.isTableMode = isTableMode;
    }

    @Override
    public final Object l(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // With changed = 6, for example, 6 & 3 is 2, so the body is skipped only if the composer
        // also reports skipping; any other low-bit value always redraws.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            State isTableMode = this.isTableMode;
            ImageVector imageVector;
            // Reading the state during composition lets Compose redraw this icon when the mode
            // flips.
            if (((Boolean) isTableMode.getValue()).booleanValue()) {
                imageVector = f_2.a();
            } else {
                // Build the keyboard icon once and cache it.
                imageVector = Fh.a;
                // The cache is a static field, so the null check means the vector is built once
                // per process no matter how many instances exist.
                if (imageVector == null) {
                    ImageVector.Builder builder = androidx.compose.ui.graphics.vector.JoinsKt.a_2(ImageVector.Companion, "Filled.Keyboard", false);
                    // The fill brush for the path is a single colour taken from W_2.b.
                    SolidColor solidColor = androidx.compose.ui.graphics.JoinsKt.q1_2(W_2.b);
                    // The calls below are grouped into twelve runs, each opened by h and closed by
                    // a; their order and numbers define the outline, so changing either changes
                    // the drawn shape.
                    PathJoin pathBuilder = new PathJoin();
                    pathBuilder.h(20.0F, 5.0F);
                    pathBuilder.f(4.0F, 5.0F);
                    pathBuilder.c(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
                    pathBuilder.f(2.0F, 17.0F);
                    pathBuilder.c(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                    pathBuilder.e(16.0F);
                    pathBuilder.c(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    pathBuilder.f(22.0F, 7.0F);
                    pathBuilder.c(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                    pathBuilder.a();
                    pathBuilder.h(11.0F, 8.0F);
                    pathBuilder.e(2.0F);
                    pathBuilder.l(2.0F);
                    pathBuilder.e(-2.0F);
                    pathBuilder.f(11.0F, 8.0F);
                    pathBuilder.a();
                    pathBuilder.h(11.0F, 11.0F);
                    pathBuilder.e(2.0F);
                    pathBuilder.l(2.0F);
                    pathBuilder.e(-2.0F);
                    pathBuilder.l(-2.0F);
                    pathBuilder.a();
                    pathBuilder.h(8.0F, 8.0F);
                    pathBuilder.e(2.0F);
                    pathBuilder.l(2.0F);
                    pathBuilder.f(8.0F, 10.0F);
                    pathBuilder.f(8.0F, 8.0F);
                    pathBuilder.a();
                    pathBuilder.h(8.0F, 11.0F);
                    pathBuilder.e(2.0F);
                    pathBuilder.l(2.0F);
                    pathBuilder.f(8.0F, 13.0F);
                    pathBuilder.l(-2.0F);
                    pathBuilder.a();
                    pathBuilder.h(7.0F, 13.0F);
                    pathBuilder.f(5.0F, 13.0F);
                    pathBuilder.l(-2.0F);
                    pathBuilder.e(2.0F);
                    pathBuilder.l(2.0F);
                    pathBuilder.a();
                    pathBuilder.h(7.0F, 10.0F);
                    pathBuilder.f(5.0F, 10.0F);
                    pathBuilder.f(5.0F, 8.0F);
                    pathBuilder.e(2.0F);
                    pathBuilder.l(2.0F);
                    pathBuilder.a();
                    pathBuilder.h(16.0F, 17.0F);
                    pathBuilder.f(8.0F, 17.0F);
                    pathBuilder.l(-2.0F);
                    pathBuilder.e(8.0F);
                    pathBuilder.l(2.0F);
                    pathBuilder.a();
                    pathBuilder.h(16.0F, 13.0F);
                    pathBuilder.e(-2.0F);
                    pathBuilder.l(-2.0F);
                    pathBuilder.e(2.0F);
                    pathBuilder.l(2.0F);
                    pathBuilder.a();
                    pathBuilder.h(16.0F, 10.0F);
                    pathBuilder.e(-2.0F);
                    pathBuilder.f(14.0F, 8.0F);
                    pathBuilder.e(2.0F);
                    pathBuilder.l(2.0F);
                    pathBuilder.a();
                    pathBuilder.h(19.0F, 13.0F);
                    pathBuilder.e(-2.0F);
                    pathBuilder.l(-2.0F);
                    pathBuilder.e(2.0F);
                    pathBuilder.l(2.0F);
                    pathBuilder.a();
                    pathBuilder.h(19.0F, 10.0F);
                    pathBuilder.e(-2.0F);
                    pathBuilder.f(17.0F, 8.0F);
                    pathBuilder.e(2.0F);
                    pathBuilder.l(2.0F);
                    pathBuilder.a();
                    // The path data collected in pathBuilder.a and the brush are handed to the
                    // builder together before build is called.
                    ImageVectorBuilderJoin.a(builder, pathBuilder.a, solidColor);
                    imageVector = builder.build();
                    // The cache is written only after build returns, so within one thread a later
                    // call never sees a half-built icon.
                    Fh.a = imageVector;
                }
            }
            // The state is read again here, so the description string and the icon both follow the
            // same mode within one composition.
            r9.b(imageVector, ((Boolean) isTableMode.getValue()).booleanValue() ? "切换表盘选择" : "切换数字输入", null, 0L, composer, 0, 12);
        }
        return Q0_2.a;
    }
}
