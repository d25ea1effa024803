/*
 * Launch helper for Java callers that fills in launch's defaults itself.
 */
package kotlinx.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

/** Join: kotlinx.coroutines builders; {@code c} is launch with defaults (null context/start). */
public final class k_2 {
    private k_2() {
    }

    /**
     * A null context becomes EmptyCoroutineContext, so the coroutine runs in the scope's context
     * alone. A null start becomes CoroutineStart.DEFAULT, which schedules the block right away.
     */
    public static Job c(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        return BuildersKt.launch(scope, context != null ? context : EmptyCoroutineContext.INSTANCE,
                start != null ? start : CoroutineStart.DEFAULT, block);
    }
}
