@file:Suppress("unused", "ClassName")

package K

import androidx.compose.ui.graphics.vector.ImageVector

// Joins: cached Material icons (`K.x.a` is the cache field the compiled form fills once).

// settings (package G)
object fy { @JvmField var a: ImageVector? = null }
