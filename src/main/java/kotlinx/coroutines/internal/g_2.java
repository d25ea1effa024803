/*
 * A CoroutineScope that simply returns the context it was built with, adding no job and no
 * dispatcher of its own.
 */
package kotlinx.coroutines.internal;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** Join: kotlinx.coroutines.internal.ContextScope, a scope over a given context. */
public final class g_2 implements CoroutineScope {
    /**
     * Returned as given, so whatever Job it holds controls this scope's children.
     */
    private final CoroutineContext context;

    public g_2(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public String toString() {
        // The text shows the context, which helps identify the scope in logs.
        return "CoroutineScope(coroutineContext=" + context + ')';
    }
}
