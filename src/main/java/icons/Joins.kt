@file:Suppress("unused")

package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.graphics.vector.ImageVector

// Joins: `icons.*` are cached Material icons.

/** The back arrow of the settings sub-screens' top bars (icon(): the navigation icon that follows
 * each sub-screen's title in ScreenComposableLambdas: DefaultIcon, ContentIcon, PlaceholderIcon). */
object AppIcons {
    @JvmStatic
    fun arrowBack(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack

    @JvmStatic
    fun icon(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack
}
