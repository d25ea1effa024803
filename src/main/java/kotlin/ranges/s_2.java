package kotlin.ranges;

/** Join: kotlin.ranges coerceIn. */
public final class s_2 {
    private s_2() {
    }

    /** coerceIn(min, max) */
    public static int f(int value, int min, int max) { return RangesKt.coerceIn(value, min, max); }
}
