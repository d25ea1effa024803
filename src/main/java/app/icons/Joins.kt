/*
 * Gives Java callers static getters for Material filled icons, and each getter returns the
 * library's Icons.Filled value. Several objects return the same icon under different method names.
 * CheckIconHolder and UncheckedIconHolder work differently: each holds one mutable, process-wide
 * slot, which starts null, for an icon that is built elsewhere.
 */
package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.CalendarMonth
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Event
import androidx.compose.material.icons.filled.ImportExport
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.NotificationsActive
import androidx.compose.material.icons.filled.Settings
import androidx.compose.ui.graphics.vector.ImageVector

// Joins: the cached Material icons of the shell's tabs and dialogs and of the screens.

object ScheduleIcon { @JvmStatic fun imageVector(): ImageVector = Icons.Filled.CalendarMonth }

/**
 * Returns Event, not CalendarMonth, so this icon differs from ScheduleIcon's.
 */
object AgendaIcon { @JvmStatic fun imageVector(): ImageVector = Icons.Filled.Event }

object ActionIcons { @JvmStatic fun imageVector(): ImageVector = Icons.Filled.ImportExport }

object SettingsIcon { @JvmStatic fun imageVector(): ImageVector = Icons.Filled.Settings }

object ReminderIcon { @JvmStatic fun imageVector(): ImageVector = Icons.Filled.NotificationsActive }

/**
 * get, getIcon and icon all return the same Add icon.
 */
object AddIcons {
    @JvmStatic fun get(): ImageVector = Icons.Filled.Add
    @JvmStatic fun getIcon(): ImageVector = Icons.Filled.Add
    @JvmStatic fun icon(): ImageVector = Icons.Filled.Add
}

/**
 * Both getters return CalendarMonth, the same icon as ScheduleIcon and the dateIcon extension
 * below.
 */
object CalendarIcons {
    @JvmStatic fun imageVector(): ImageVector = Icons.Filled.CalendarMonth
    @JvmStatic fun calendarIcon(): ImageVector = Icons.Filled.CalendarMonth
}

/**
 * get and icon both return Delete.
 */
object DeleteIcons {
    @JvmStatic fun get(): ImageVector = Icons.Filled.Delete
    @JvmStatic fun icon(): ImageVector = Icons.Filled.Delete
}

object TintedIcons { @JvmStatic fun getIcon(): ImageVector = Icons.Filled.Info }

/** The check-in icons, built once by their first user. */
object CheckIconHolder { @JvmField var cachedIcon: ImageVector? = null }

/**
 * Readers must handle null until the slot is assigned, and every reader then sees whatever was
 * stored last.
 */
object UncheckedIconHolder { @JvmField var cachedIcon: ImageVector? = null }

/** The table dialog's start-date field icon (FirstWeekSettingsContent). */
fun CalendarIcons.dateIcon(): ImageVector = Icons.Filled.CalendarMonth
