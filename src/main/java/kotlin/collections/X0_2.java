/*
 * Set helpers that forward to SetsKt. plus and minus return a new set and leave the argument as it
 * was.
 */
package kotlin.collections;

import java.util.Set;

/** Join: kotlin.collections set functions. */
public final class X0_2 {
    /**
     * Static-only holder, never instantiated.
     */
    private X0_2() {
    }

    /** setOf(element) */
    public static Set f(Object element) { return SetsKt.setOf(element); }

    /** plus(element) */
    public static Set b(Set set, Object element) { return SetsKt.plus(set, element); }

    /** minus(element) */
    public static Set e(Set set, Object element) { return SetsKt.minus(set, element); }
}
