package kotlinx.coroutines.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.d_2;

/** Join: kotlinx.coroutines.flow.FlowCollector; {@code b} is emit. */
public interface p_2<T> extends FlowCollector<T> {
    /**
     * Implementers write emit's body here and receive the continuation as a d_2.
     */
    Object b(Object value, d_2 continuation);

    @Override
    default Object emit(T value, Continuation<? super kotlin.Unit> continuation) {
        // d_2.of returns a d_2 unchanged and wraps any other continuation, so b always gets a d_2.
        return b(value, d_2.of((Continuation) continuation));
    }
}
