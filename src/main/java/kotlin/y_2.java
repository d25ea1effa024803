package kotlin;

/** Join: kotlin.Function. */
public interface y_2<R> extends Function<R> {
}
