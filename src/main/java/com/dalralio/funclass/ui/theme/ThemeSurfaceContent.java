/*
 * Composable body that calls da.a with the stored ColorScheme, AppThemeKt.AppShapes and the given
 * content.
 */
package com.dalralio.funclass.ui.theme;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.da;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;

import functions.p_2;

import kotlin.Metadata;
import kotlin.Unit;

@Metadata
final class ThemeSurfaceContent implements p_2<Composer, Integer, Unit> {
    public final ComposableLambda content;
    public final ColorScheme state;

    public ThemeSurfaceContent(ColorScheme state, ComposableLambda content) {
        this.state = state;
        this.content = content;
    }

    @Override
    public final Object l(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // When the low two bits of changed equal 2 and the composer is skipping, skipToGroupEnd
        // skips the group. Any other flag value, or a composer that is not skipping, runs da.a
        // again.
        if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
            da.a(this.state, AppThemeKt.AppShapes, null, this.content, composer, 48, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
