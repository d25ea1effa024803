package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.ui.graphics.vector.ImageVector

// Joins: Material icons under the names the settings pieces (package G) use.

object TimeIcon { fun get(): ImageVector = Icons.Filled.Schedule }

/** Cache the compiled form fills once with the SwapHoriz icon it builds. */
object SwapHorizCache { @JvmField var cached: ImageVector? = null }
