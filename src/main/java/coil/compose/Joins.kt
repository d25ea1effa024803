@file:Suppress("ClassName", "UNCHECKED_CAST")

package coil.compose

// Join for coil's obfuscated AsyncImage call (the background image of the schedule screen). The
// copies of coil's internals in this package stay out of the build.

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

/** AsyncImage(model, null, modifier, contentScale = Crop) with the singleton ImageLoader. */
object E_2 {
    @JvmStatic
    fun a(uri: Uri, modifier: Modifier, composer: Composer) {
        val content: @Composable () -> Unit = {
            AsyncImage(model = uri, contentDescription = null, modifier = modifier, contentScale = ContentScale.Crop)
        }
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}
