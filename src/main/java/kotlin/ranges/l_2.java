package kotlin.ranges;

/** Join: kotlin.ranges.IntRange as built from Java with a step argument of 1. */
public class l_2 extends j_2 {
    public l_2(int first, int last, int step) {
        super(first, last, step);
    }
}
