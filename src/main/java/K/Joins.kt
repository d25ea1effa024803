@file:Suppress("unused", "ClassName")

package K

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.PhotoLibrary
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.ui.graphics.vector.ImageVector

// Joins: cached Material icons (`K.x.a()` gives the ImageVector; `K.x.a` as a field is the cache the
// compiled form fills once) used by the compiled-form files.

/** Icons.Filled.Delete (删除, 删除时段). */
object T7 { @JvmStatic fun a(): ImageVector = Icons.Filled.Delete }

/** Icons.Filled.Add (新建课表). */
object E_2 { @JvmStatic fun a(): ImageVector = Icons.Filled.Add }

// import / qr_scan
object Th { @JvmField var a: ImageVector? = null }
object ju { @JvmField var a: ImageVector? = null }
object ac { @JvmField var a: ImageVector? = null }
object Gq { @JvmField var a: ImageVector? = null }
object Sc { @JvmField var a: ImageVector? = null }
object Tc { @JvmField var a: ImageVector? = null }
object D6 { @JvmStatic fun a(): ImageVector = Icons.Filled.ContentCopy }
object D9 { @JvmStatic fun a(): ImageVector = Icons.Filled.Download }
object kp { @JvmStatic fun a(): ImageVector = Icons.Filled.PhotoLibrary }

// time scheme editor, settings list, pickers
object da { @JvmStatic fun a(): ImageVector = Icons.Filled.Edit }
object fy { @JvmField var a: ImageVector? = null }
object Fh { @JvmField var a: ImageVector? = null }

/** Icons.Filled.Schedule (切换表盘选择). */
object f_2 { @JvmStatic fun a(): ImageVector = Icons.Filled.Schedule }
