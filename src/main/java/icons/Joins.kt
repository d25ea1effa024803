package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CalendarToday
import androidx.compose.ui.graphics.vector.ImageVector

// Joins: cached Material icons under the names the compiled-form files use.

object DateFieldIcon { fun get(): ImageVector = Icons.Filled.CalendarToday }
