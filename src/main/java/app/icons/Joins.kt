package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.ui.graphics.vector.ImageVector

// Joins: the material icon getters under their obfuscated holder names.

/** Icons.Filled.Delete. */
object DeleteIcons {
    @JvmStatic
    fun icon(): ImageVector = Icons.Filled.Delete
}
