/*
 * Sequence helper that forwards to SequencesKt.
 */
package kotlin.sequences;

import java.util.List;

/** Join: kotlin.sequences functions. */
public final class w_2 {
    private w_2() {
    }

    /** toList */
    public static List l(Sequence sequence) {
        // Consumes the whole sequence, so an infinite sequence never returns.
        return SequencesKt.toList(sequence);
    }
}
