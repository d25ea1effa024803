@file:Suppress("unused", "ClassName", "UNCHECKED_CAST")

package kotlinx.coroutines.flow.internal

import kotlin.coroutines.CoroutineContext

// Joins: obfuscated kotlinx.coroutines.flow.internal names used by the compiled-form files.

/** SafeCollector as its context check reads it: `h` is the collecting coroutine's context. */
class X_2(@JvmField val h: CoroutineContext)

/** CoroutineContext.get(key). */
fun CoroutineContext.A(key: CoroutineContext.Key<*>): CoroutineContext.Element? = get(key as CoroutineContext.Key<CoroutineContext.Element>)
