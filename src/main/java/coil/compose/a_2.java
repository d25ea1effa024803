/*
 * Captures the arguments of one e_2.a call, so invoking it with a composer and an Integer repeats
 * that call with the same content, modifier, onState, alignment and contentScale.
 */
package coil.compose;

import androidx.compose.runtime.j2_2;

import functions.Lambda1;
import functions.Lambda2;

import kotlin.Q0_2;

public final class a_2 implements Lambda2 {
    public final p_2 d;
    public final androidx.compose.ui.u_2 e;
    public final Lambda1 f;
    public final androidx.compose.ui.d_2 g;
    public final androidx.compose.ui.layout.s_2 h;
    public final int i;
    public final int j;

    public a_2(p_2 content, androidx.compose.ui.u_2 modifier, Lambda1 onState, androidx.compose.ui.d_2 alignment, androidx.compose.ui.layout.s_2 contentScale, int changed, int changedFlags) {
        this.d = content;
        this.e = modifier;
        this.f = onState;
        this.g = alignment;
        this.h = contentScale;
        this.i = changed;
        this.j = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.x_2 composer = (androidx.compose.runtime.x_2) p1;
        ((Integer) p2).getClass();
        // i gets bit 0 forced on (0 becomes 1), but j goes to j2_2.a unchanged; the two feed
        // different e_2.a parameters.
        int updatedChanged = j2_2.a(i | 1);
        int updatedFlags = j2_2.a(j);
        p_2 content = this.d;
        androidx.compose.ui.d_2 alignment = this.g;
        androidx.compose.ui.layout.s_2 contentScale = this.h;
        e_2.a(content, this.e, this.f, alignment, contentScale, composer, updatedChanged, updatedFlags);
        return Q0_2.a;
    }

}
