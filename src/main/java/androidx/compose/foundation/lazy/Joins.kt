/*
 * Adapts LazyColumn, LazyRow and LazyListScope.item to callers that pass untyped content plus a
 * bit mask of defaulted arguments, and runs each composable in the caller's composer. The list
 * content is a plain LazyListScope builder. Items added through l0_2.c carry a composable body
 * that receives LazyItemScope.
 */
@file:Suppress("unused", "ClassName", "UNCHECKED_CAST")

package androidx.compose.foundation.lazy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

// Joins: obfuscated names of androidx.compose.foundation.lazy used by the compiled-form files.

typealias y_2 = LazyItemScope

/** LazyColumn / LazyRow with modifier and arrangement; the other arguments take their defaults. */
object x_2 {
    /**
     * Only bits 0, 3, 4 and 7 are read, giving Modifier, no reverse layout, Arrangement.Top and
     * scrolling enabled. The state, contentPadding, alignment and flingBehavior arguments are not
     * passed, so LazyColumn uses its own defaults for them.
     */
    @JvmStatic
    fun a(
        modifier: Modifier?, state: Any?, contentPadding: Any?, reverseLayout: Boolean, arrangement: Arrangement.Vertical?,
        alignment: Any?, flingBehavior: Any?, userScrollEnabled: Boolean, content: Function1<*, *>,
        composer: Composer, changed: Int, default: Int,
    ) {
        // The content is cast to a LazyListScope builder, which LazyColumn invokes to declare its
        // items.
        val block = content as (LazyListScope) -> Unit
        val call: @Composable () -> Unit = {
            LazyColumn(
                modifier = if (default and 1 != 0 || modifier == null) Modifier else modifier,
                reverseLayout = default and 8 == 0 && reverseLayout,
                verticalArrangement = if (default and 16 != 0 || arrangement == null) Arrangement.Top else arrangement,
                userScrollEnabled = default and 128 != 0 || userScrollEnabled,
                content = block,
            )
        }
        (call as (Composer, Int) -> Unit)(composer, 1)
    }

    /**
     * Same mask rules as a, with Arrangement.Start as the default horizontal arrangement.
     */
    @JvmStatic
    fun b(
        modifier: Modifier?, state: Any?, contentPadding: Any?, reverseLayout: Boolean, arrangement: Arrangement.Horizontal?,
        alignment: Any?, flingBehavior: Any?, userScrollEnabled: Boolean, content: Function1<*, *>,
        composer: Composer, changed: Int, default: Int,
    ) {
        val block = content as (LazyListScope) -> Unit
        val call: @Composable () -> Unit = {
            LazyRow(
                modifier = if (default and 1 != 0 || modifier == null) Modifier else modifier,
                reverseLayout = default and 8 == 0 && reverseLayout,
                horizontalArrangement = if (default and 16 != 0 || arrangement == null) Arrangement.Start else arrangement,
                userScrollEnabled = default and 128 != 0 || userScrollEnabled,
                content = block,
            )
        }
        (call as (Composer, Int) -> Unit)(composer, 1)
    }
}

/** LazyListScope.item(key, content) with the `$default` mask (1 key, 2 contentType). */
object l0_2 {
    /**
     * Bit 1 replaces the key with null, so the item is keyed by its position; contentType is never
     * passed. The body receives the item scope and the composer current when the list composes it.
     */
    @JvmStatic
    fun c(scope: LazyListScope, key: Any?, content: Any, mask: Int) {
        val block = androidx.compose.runtime.internal.composable3<LazyItemScope>(content)
        scope.item(if (mask and 1 != 0) null else key) { block(this, currentComposer, 0) }
    }
}
