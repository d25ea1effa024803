package kotlin;

/** Join: kotlin.Result as the compiled-form files name it; {@code a} is exceptionOrNull of a result's value. */
public final class h0_2 {
    private h0_2() {
    }

    public static Throwable a(Object value) {
        return value instanceof Result.Failure ? ((Result.Failure) value).exception : null;
    }
}
