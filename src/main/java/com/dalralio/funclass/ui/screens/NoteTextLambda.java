package com.dalralio.funclass.ui.screens;

import androidx.compose.material3.El;
import androidx.compose.runtime.x_2;
import androidx.compose.runtime.z1_2;
import app.colorprovider.ComposeHelpers;

@kotlin.L_2
final class NoteTextLambda implements b3.p_2<x_2, Integer, kotlin.Q0_2> {
    public final z1_2 noteState;

    public NoteTextLambda(z1_2 noteState) {
        this.noteState = noteState;
    }

    @Override
    public final kotlin.Q0_2 l(x_2 composer, Integer changed) {
        // When changed & 3 == 2 and composer.D() holds, the method returns early without reading
        // noteState.
        if ((3 & changed.intValue()) == 2 && composer.D()) {
            composer.e();
            return kotlin.Q0_2.a;
        }
        // noteState.b() is read on each pass that is not skipped, so the text follows the state's
        // current value.
        El.b(ComposeHelpers.concatIntStrings(this.noteState.b(), "第 ", " 周备注内容"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        return kotlin.Q0_2.a;
    }
}
