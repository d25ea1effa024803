/*
 * Packs several comparison strategies into one Comparator: kind chooses the branch in compare, and
 * payload holds whatever that branch needs. Kinds 0 and 3 expect a ComparisonLambda, kind 2
 * expects a Lambda2, and any other kind expects an array of Lambda1 selectors. A payload of the
 * wrong type fails with a ClassCastException. The lambda branches return the intValue of the
 * Number their function yields.
 */
package app.calendar;

import android.media.MediaCodec;

import androidx.camera.core.M0_2;
import androidx.camera.core.impl.U0_2;
import androidx.compose.foundation.text.selection.o1_2;
import androidx.compose.runtime.saveable.A_2;

import functions.Lambda1;
import functions.Lambda2;

import java.util.Comparator;

import kotlin.comparisons.a_2;

public final class SwitchComparator implements Comparator {
    public final int kind;
    public final Object payload;

    public SwitchComparator(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final int compare(Object left, Object right) {
        // Case 1 starts left at 0 and right at 1 and overrides them below. For example, a
        // MediaCodec left against a right of any other class gives 2 - 1 = 1, so left sorts after.
        int leftPriority = 0;
        int rightPriority = 1;
        switch (this.kind) {
            case 0:
                return ((Number) ((ComparisonLambda) this.payload).invoke(left, right)).intValue();
            case 1:
                // MediaCodec outputs sort last, M0_2 outputs first, everything else in between
                U0_2.f_2 leftConfig = (U0_2.f_2) left;
                U0_2.f_2 rightConfig = (U0_2.f_2) right;
                Class leftClass = leftConfig.f().j;
                if (leftClass == MediaCodec.class) {
                    leftPriority = 2;
                } else if (leftClass != M0_2.class) {
                    leftPriority = 1;
                }
                Class rightClass = rightConfig.f().j;
                if (rightClass == MediaCodec.class) {
                    rightPriority = 2;
                } else if (rightClass == M0_2.class) {
                    rightPriority = 0;
                }
                return leftPriority - rightPriority;
            case 2:
                A_2 saver = o1_2.m;
                return ((Number) ((Lambda2) this.payload).invoke(left, right)).intValue();
            case 3:
                com.fleeksoft.ksoup.nodes.l_2.b_2 sharedInstance = com.fleeksoft.ksoup.nodes.l_2.b_2.h;
                return ((Number) ((ComparisonLambda) this.payload).invoke(left, right)).intValue();
            default:
                // first selector that tells the two apart decides the order
                for (Lambda1 selector : (Lambda1[]) this.payload) {
                    int result = a_2.a((Comparable) selector.invoke(left), (Comparable) selector.invoke(right));
                    if (result != 0) {
                        return result;
                    }
                }
                // Every selector tied, or the array was empty, so the two are treated as equal.
                return 0;
        }
    }
}
