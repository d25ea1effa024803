package kotlin.sequences;

/** Join: kotlin.sequences.Sequence. */
public interface t_2<T> extends Sequence<T> {
}
