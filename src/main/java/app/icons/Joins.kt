@file:Suppress("unused")

package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.ui.graphics.vector.ImageVector

// Joins: `app.icons.*` are cached Material icons.

/** The delete icon of a holiday rule card. */
object DeleteIcons {
    @JvmStatic
    fun icon(): ImageVector = Icons.Filled.Delete
}
