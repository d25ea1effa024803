/*
 * Composable content that forwards the captured content callback to K8.b. It also passes the c and
 * d values of ca.a(composer) and ScheduleComposables.addScheduleButton, and it skips the call when
 * Compose allows.
 */
package com.dalralio.funclass.ui.screens;

import androidx.compose.material3.K8;
import androidx.compose.material3.ca;

@kotlin.Metadata
final class ColorsContentLambda implements b3.p_2<androidx.compose.runtime.Composer, Integer, kotlin.Unit> {
    public final b3.a_2 content;

    public ColorsContentLambda(b3.a_2 content) {
        this.content = content;
    }

    @Override
    public final Object l(Object obj, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // ca.a(composer) is looked up twice in the same composition pass, once for each value
            // read.
            K8.b(this.content, null, null, ca.a(composer).c, ca.a(composer).d, null, null, ScheduleComposables.addScheduleButton, composer, 12582912, 102);
        }
        return kotlin.Unit.INSTANCE;
    }
}
