package kotlin.coroutines;

/** Join: kotlin.coroutines.Continuation as the compiled-form files type it. */
public interface d_2<T> extends Continuation<T> {

    /** The given continuation as a d_2, delegating to it. */
    static <T> d_2<T> of(Continuation<T> continuation) {
        if (continuation instanceof d_2) return (d_2<T>) continuation;
        return new d_2<T>() {
            @Override
            public CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                continuation.resumeWith(result);
            }
        };
    }
}
