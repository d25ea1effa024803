@file:Suppress("ClassName")

package K

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.PhotoLibrary
import androidx.compose.ui.graphics.vector.ImageVector

// Joins: cached Material icons (`a()`), and the holders where a compiled-form file keeps the icon
// it built from path data (`a`, null until the first build).

object D6 { @JvmStatic fun a(): ImageVector = Icons.Filled.ContentCopy }

object D9 { @JvmStatic fun a(): ImageVector = Icons.Filled.Download }

object T7 { @JvmStatic fun a(): ImageVector = Icons.Filled.Delete }

object da { @JvmStatic fun a(): ImageVector = Icons.Filled.Edit }

object kp { @JvmStatic fun a(): ImageVector = Icons.Filled.PhotoLibrary }

object Gq { @JvmField var a: ImageVector? = null }

object Sc { @JvmField var a: ImageVector? = null }

object Tc { @JvmField var a: ImageVector? = null }

object Th { @JvmField var a: ImageVector? = null }

object ac { @JvmField var a: ImageVector? = null }

object fy { @JvmField var a: ImageVector? = null }

object ju { @JvmField var a: ImageVector? = null }

object Fh { @JvmField var a: ImageVector? = null }
