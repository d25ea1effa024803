package kotlin;

/** Join: kotlin.Lazy. */
public interface G_2<T> extends Lazy<T> {
}
