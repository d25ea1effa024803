/*
 * Holds four untyped slots plus flags and dispatches on d. Variant 0 repeats an e_2.b call, and
 * any other variant repeats a DateTimePickerComponents.showDatePickerDialog call. The meaning of
 * f, g, h and i depends on the variant, so the constructor's arguments must match the chosen
 * branch's casts, or invoke throws ClassCastException.
 */
package coil.compose;

import androidx.compose.runtime.j2_2;

import com.dalralio.funclass.ui.components.DateTimePickerComponents;

import functions.Lambda0;
import functions.Lambda1;
import functions.Lambda2;

import java.time.LocalDate;

import kotlin.Q0_2;

public final class b_2 implements Lambda2 {

    /**
     * Variant tag: 0 selects the e_2.b branch, and every other value selects the date picker
     * branch.
     */
    public final int d;
    public final Object f;
    public final Object g;
    public final Object h;
    public final Object i;
    /**
     * Changed flags; both branches pass e | 1 through j2_2.a, so e = 4 becomes 5.
     */
    public final int e;

    /**
     * The variant comes last and the flags second to last in the argument list, but they are
     * stored in d and e.
     */
    public b_2(Object first, Object second, Object third, Object fourth, int changed, int variant) {
        this.d = variant;
        this.f = first;
        this.g = second;
        this.h = third;
        this.i = fourth;
        this.e = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.d) {
            case 0: {
                androidx.compose.runtime.x_2 composer = (androidx.compose.runtime.x_2) p1;
                ((Integer) p2).getClass();
                int j = j2_2.a(this.e | 1);
                // In this branch f is the modifier, g the content, h the alignment and i the
                // content scale.
                f_2 content = (f_2) this.g;
                androidx.compose.ui.d_2 alignment = (androidx.compose.ui.d_2) this.h;
                androidx.compose.ui.layout.s_2 contentScale = (androidx.compose.ui.layout.s_2) this.i;
                e_2.b((androidx.compose.ui.u_2) this.f, content, alignment, contentScale, composer, j);
                return Q0_2.a;
            }

            default: {
                androidx.compose.runtime.x_2 composer2 = (androidx.compose.runtime.x_2) p1;
                ((Integer) p2).getClass();
                int j = j2_2.a(this.e | 1);
                // In this branch f must be a LocalDate, g a String, h a Lambda0 and i a Lambda1.
                String str = (String) this.g;
                Lambda0 dismissAction = (Lambda0) this.h;
                final Lambda1 function = (Lambda1) this.i;

                DateTimePickerComponents.showDatePickerDialog((LocalDate) this.f, str, dismissAction, function, composer2, j);
                return Q0_2.a;
            }
        }
    }

}
