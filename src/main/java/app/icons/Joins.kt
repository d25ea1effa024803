package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CalendarMonth
import androidx.compose.material.icons.filled.Event
import androidx.compose.material.icons.filled.ImportExport
import androidx.compose.material.icons.filled.NotificationsActive
import androidx.compose.material.icons.filled.Settings
import androidx.compose.ui.graphics.vector.ImageVector

// Joins: the cached Material icons of the shell's tabs and dialogs.

object ScheduleIcon { fun imageVector(): ImageVector = Icons.Filled.CalendarMonth }

object AgendaIcon { fun imageVector(): ImageVector = Icons.Filled.Event }

object ActionIcons { fun imageVector(): ImageVector = Icons.Filled.ImportExport }

object SettingsIcon { fun imageVector(): ImageVector = Icons.Filled.Settings }

object ReminderIcon { fun imageVector(): ImageVector = Icons.Filled.NotificationsActive }
