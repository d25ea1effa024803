/*
 * Lets code that holds a Composer place an Android View in a composition. B.a wraps AndroidView in
 * a composable lambda and invokes that lambda directly with the given composer.
 */
@file:Suppress("unused", "ClassName", "UNCHECKED_CAST")

package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

// Joins: obfuscated names of androidx.compose.ui.viewinterop used by the compiled-form files.

/** AndroidView(factory, modifier, update). */
object B {
    /**
     * A null modifier becomes the plain Modifier, and a null update becomes a no-op.
     */
    @JvmStatic
    fun a(factory: (Context) -> View, modifier: Modifier?, update: ((View) -> Unit)?, composer: Composer, changed: Int) {
        // The cast works because a composable lambda takes the composer and an Int of flags as
        // extra parameters.
        val content: @Composable () -> Unit = {
            AndroidView(factory, modifier ?: Modifier, update ?: {})
        }
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}
