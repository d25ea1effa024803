/*
 * Composable that renders the current value of a shared MutableIntState between a fixed prefix and
 * suffix through El.b.
 */
package com.dalralio.funclass.ui.screens;

import androidx.compose.material3.El;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;

@kotlin.L_2
final class NoteTextLambda implements b3.p_2<Composer, Integer, kotlin.Q0_2> {
    public final MutableIntState noteState;

    public NoteTextLambda(MutableIntState noteState) {
        this.noteState = noteState;
    }

    @Override
    public final kotlin.Q0_2 l(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        Integer changed = (Integer) changedObj;
        // When changed & 3 == 2 and composer.getSkipping() holds, the method returns early without reading
        // noteState.
        if ((3 & changed.intValue()) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return kotlin.Q0_2.a;
        }
        // Because getIntValue() is read during composition, Compose records the read and
        // recomposes this body when the value changes; going from 3 to 4 rebuilds the string with
        // 4.
        El.b("第 " + this.noteState.getIntValue() + " 周备注内容", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        return kotlin.Q0_2.a;
    }
}
