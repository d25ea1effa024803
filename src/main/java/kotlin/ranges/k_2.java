/*
 * Walks an arithmetic progression and exposes the hasNext state as the public field f.
 */
package kotlin.ranges;

import kotlin.collections.IntIterator;

/** Join: kotlin.ranges.IntProgressionIterator; {@code f} is hasNext. */
public final class k_2 extends IntIterator {
    private final int step;
    private final int finalElement;
    public boolean f;
    private int next;

    public k_2(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        // f starts true only if the range is non-empty for the step's direction: 1..5 with step 1
        // is non-empty, while 5..1 with step 1 is empty.
        this.f = step > 0 ? first <= last : first >= last;
        // On an empty range, next holds last and is never returned.
        this.next = f ? first : last;
    }

    @Override
    public boolean hasNext() {
        return f;
    }

    @Override
    public int nextInt() {
        int value = next;
        // Reaching last clears f. For 1..5 with step 2 this yields 1, 3, 5, and a further call
        // throws.
        if (value == finalElement) {
            if (!f) throw new java.util.NoSuchElementException();
            f = false;
        } else {
            next += step;
        }
        return value;
    }
}
