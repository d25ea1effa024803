package kotlinx.coroutines.flow

// Joins: obfuscated kotlinx.coroutines.flow names of the compiled-form files.

/** distinctUntilChanged. */
object q_2 {
    @JvmStatic
    fun <T> k(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()
}

/** Flow.collect. */
suspend fun <T> Flow<T>.a(collector: FlowCollector<T>) = collect(collector)
