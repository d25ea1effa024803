package app.glyphs

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.EventBusy
import androidx.compose.ui.graphics.vector.ImageVector

// Joins: a cached Material icon of the holiday screen.

object AppIcons { @JvmStatic fun getIcon(): ImageVector = Icons.Filled.EventBusy }
