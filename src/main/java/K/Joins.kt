@file:Suppress("unused", "ClassName")

package K

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.ui.graphics.vector.ImageVector

// Joins: cached Material icons (`a()` gives the ImageVector) used by the compiled-form files.

/** Icons.Filled.Delete (删除, 删除时段). */
object T7 { @JvmStatic fun a(): ImageVector = Icons.Filled.Delete }

/** Icons.Filled.Add (新建课表). */
object E_2 { @JvmStatic fun a(): ImageVector = Icons.Filled.Add }
