@file:Suppress("unused", "ClassName", "UNCHECKED_CAST")

package androidx.activity.compose

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.q_2

// Joins: obfuscated names of androidx.activity.compose used by the compiled-form files.

typealias s_2 = ManagedActivityResultLauncher<*, *>
typealias s = ManagedActivityResultLauncher<*, *>

/** launch(input); a compiled-form PickVisualMediaRequest (`q_2`) is built into the real one. */
fun ManagedActivityResultLauncher<*, *>.a(input: Any?) {
    val value = if (input is q_2) input.request() else input
    (this as ManagedActivityResultLauncher<Any?, *>).launch(value)
}

private fun q_2.request(): PickVisualMediaRequest =
    PickVisualMediaRequest.Builder().setMediaType(a).setMaxItems(b).setDefaultTab(c).build()

/** setContent(content). */
object n_2 {
    @JvmStatic
    fun a(activity: androidx.activity.ComponentActivity, content: Any) {
        val block = content as (androidx.compose.runtime.Composer, Int) -> Unit
        activity.setContent { block(androidx.compose.runtime.currentComposer, 0) }
    }
}
