/*
 * A lazy mapped sequence. Each iterator() call builds a new map over the source, so the
 * transformer runs again on every pass and only as elements are taken.
 */
package kotlin.sequences;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;

/** Join: the mapping sequence behind Sequence.map. */
public final class l0_2<T, R> implements t_2<R> {
    private final Sequence<T> sequence;
    private final Function1<T, R> transformer;

    public l0_2(Sequence<T> sequence, Function1<T, R> transformer) {
        this.sequence = sequence;
        this.transformer = transformer;
    }

    @Override
    public Iterator<R> iterator() {
        // A new mapped iterator per call, so several passes do not share a position.
        return SequencesKt.map(sequence, transformer).iterator();
    }
}
