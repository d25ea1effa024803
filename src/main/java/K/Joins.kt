@file:Suppress("unused", "ClassName")

package K

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.PhotoLibrary
import androidx.compose.ui.graphics.vector.ImageVector

// Joins: cached Material icons (`K.x.a` is the cache field the compiled form fills once, `K.x.a()`
// the ready icon).

// import / qr_scan (package E)
object Th { @JvmField var a: ImageVector? = null }
object ju { @JvmField var a: ImageVector? = null }
object ac { @JvmField var a: ImageVector? = null }
object Gq { @JvmField var a: ImageVector? = null }
object Sc { @JvmField var a: ImageVector? = null }
object Tc { @JvmField var a: ImageVector? = null }
object D6 { @JvmStatic fun a(): ImageVector = Icons.Filled.ContentCopy }
object D9 { @JvmStatic fun a(): ImageVector = Icons.Filled.Download }
object kp { @JvmStatic fun a(): ImageVector = Icons.Filled.PhotoLibrary }
