package kotlin.ranges;

/** Join: kotlin.ranges.IntProgression, whose iterator exposes hasNext as field {@code f}. */
public class j_2 extends IntProgression {
    public j_2(int first, int last, int step) {
        super(first, last, step);
    }

    @Override
    public k_2 iterator() {
        return new k_2(getFirst(), getLast(), getStep());
    }
}
