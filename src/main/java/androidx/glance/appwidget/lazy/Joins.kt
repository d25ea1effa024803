@file:Suppress("ClassName", "UNCHECKED_CAST")

package androidx.glance.appwidget.lazy

// Joins for the obfuscated glance lazy-list names in the compiled-form widget code.

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.glance.GlanceModifier

private fun Composer.compose(content: @Composable () -> Unit) = (content as (Composer, Int) -> Unit)(this, 1)

typealias N_2 = LazyListScope

typealias h_2 = LazyItemScope

/** LazyListScope: a = items(count, itemId, itemContent) */
fun LazyListScope.a(count: Int, itemId: (Int) -> Long, itemContent: Any) =
    items(count, itemId, itemContent.lambda<@Composable LazyItemScope.(Int) -> Unit>())

/** LazyColumn(modifier, content) */
object M_2 {
    @JvmStatic
    fun a(modifier: GlanceModifier, content: (LazyListScope) -> Unit, composer: Composer, changed: Int) =
        composer.compose { LazyColumn(modifier, content = content) }
}

/** Unchecked: ComposableLambdaImpl fails `as` with a 4-arity function type (its arity reads 2). */
private fun <T> Any.lambda(): T = this as T
