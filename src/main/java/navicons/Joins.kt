package navicons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.graphics.vector.ImageVector

// Joins: the cached back-arrow icon.

object BackIcon { @JvmStatic fun get(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack }
