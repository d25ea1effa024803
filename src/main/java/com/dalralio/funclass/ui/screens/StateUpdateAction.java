/*
 * Actions that write a week choice into a MutableState for $weekCount weeks. Variant 0 stores the
 * count itself. Variants 1, 2 and any other value store the a0_2.k0 result for the numbers yielded
 * by l_2(1, $weekCount, 1): variant 1 keeps all of them, variant 2 keeps the odd ones, and the
 * rest keep the even ones.
 */
package com.dalralio.funclass.ui.screens;

import functions.Lambda0;

import java.util.ArrayList;

public final class StateUpdateAction implements Lambda0 {
    /**
     * Supplied by the caller, unlike classes that derive it from a constructor. The state must
     * accept an Integer for 0 and an a0_2.k0 result otherwise.
     */
    public final int variant;
    public final androidx.compose.runtime.MutableState state;
    public final int $weekCount;

    public StateUpdateAction(int weekCount, androidx.compose.runtime.MutableState state, int variant) {
        this.variant = variant;
        this.state = state;
        this.$weekCount = weekCount;
    }

    @Override // functions.Lambda0
    public final Object invoke() {
        Object weeks;
        switch (this.variant) {
            case 0:
                // Stores the count itself, boxed, rather than a list of weeks.
                this.state.setValue(Integer.valueOf(this.$weekCount));
                return kotlin.Q0_2.a;
            case 1:
                // Every yielded week is kept, with no filtering.
                weeks = kotlin.collections.a0_2.k0(new kotlin.ranges.l_2(1, this.$weekCount, 1));
                this.state.setValue(weeks);
                return kotlin.Q0_2.a;
            case 2:
                // Odd weeks only
                kotlin.ranges.j_2 range = new kotlin.ranges.l_2(1, this.$weekCount, 1);
                ArrayList arrayList = new ArrayList();
                kotlin.ranges.k_2 it = range.iterator();
                while (it.f) {
                    Object next = it.next();
                    // If the range yields 1, 2, 3, 4 and 5, this keeps 1, 3 and 5.
                    if (((Number) next).intValue() % 2 == 1) {
                        arrayList.add(next);
                    }
                }
                weeks = kotlin.collections.a0_2.k0(arrayList);
                this.state.setValue(weeks);
                return kotlin.Q0_2.a;
            // This branch also catches any variant above 3, not only 3.
            default:
                // Even weeks only
                kotlin.ranges.j_2 range2 = new kotlin.ranges.l_2(1, this.$weekCount, 1);
                ArrayList arrayList2 = new ArrayList();
                kotlin.ranges.k_2 it2 = range2.iterator();
                while (it2.f) {
                    Object next2 = it2.next();
                    // If the range yields 1, 2, 3, 4 and 5, this keeps 2 and 4.
                    if (((Number) next2).intValue() % 2 == 0) {
                        arrayList2.add(next2);
                    }
                }
                weeks = kotlin.collections.a0_2.k0(arrayList2);
                this.state.setValue(weeks);
                return kotlin.Q0_2.a;
        }
    }
}
