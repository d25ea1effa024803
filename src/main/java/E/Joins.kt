@file:Suppress("unused", "ClassName")

package E

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.graphics.vector.ImageVector

// Joins: cached Material icons (`a()` gives the ImageVector) used by the compiled-form files.

/** Icons.AutoMirrored.Filled.ArrowBack (返回). */
object j_2 { @JvmStatic fun a(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack }
