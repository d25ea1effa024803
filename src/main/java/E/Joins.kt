@file:Suppress("unused", "ClassName")

package E

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.graphics.vector.ImageVector

// Joins: cached Material icons (`E.x.a()` is the ready icon).

object j_2 { @JvmStatic fun a(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack }
