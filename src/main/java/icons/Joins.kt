/*
 * Gives Material icon vectors under fixed holder names, each getter reading the matching Icons
 * property each time it is called. Several holders share an icon: the back-arrow pair, the two
 * Schedule holders and the two Delete holders return the same vector.
 */
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.CalendarToday
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.EditNote
import androidx.compose.material.icons.filled.Palette
import androidx.compose.material.icons.filled.PostAdd
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.material.icons.filled.SwapHoriz
import androidx.compose.ui.graphics.vector.ImageVector

// Joins: cached Material icons under the names the compiled-form files use.

object DateFieldIcon { @JvmStatic fun get(): ImageVector = Icons.Filled.CalendarToday }

/**
 * Filled plus icon.
 */
object AddIcon { @JvmStatic fun get(): ImageVector = Icons.Filled.Add }

/**
 * PostAdd, the plus-on-page icon for adding a week note.
 */
object AddWeekNoteIcon { @JvmStatic fun get(): ImageVector = Icons.Filled.PostAdd }

/** The back arrow of the settings sub-screens' top bars (DefaultIcon, ContentIcon, PlaceholderIcon, about). */
object AppIcons {
    /**
     * Auto-mirrored, so the arrow points the other way in right-to-left layouts.
     */
    @JvmStatic fun arrowBack(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack
    /**
     * Same vector as arrowBack, for callers that ask for it as icon().
     */
    @JvmStatic fun icon(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack
}

/**
 * Palette icon for appearance settings.
 */
object AppearanceIcon { @JvmStatic fun get(): ImageVector = Icons.Filled.Palette }

/**
 * The Schedule clock, the same one TimeIcon returns.
 */
object ClockIcons { @JvmStatic fun imageVector(): ImageVector = Icons.Filled.Schedule }

/**
 * Filled Delete, shared with DeleteWeekNoteIcon.
 */
object DeleteIcon { @JvmStatic fun get(): ImageVector = Icons.Filled.Delete }

/**
 * Same Delete vector as DeleteIcon.
 */
object DeleteWeekNoteIcon { @JvmStatic fun get(): ImageVector = Icons.Filled.Delete }

/**
 * Filled pencil Edit icon.
 */
object EditIcon { @JvmStatic fun get(): ImageVector = Icons.Filled.Edit }

/**
 * EditNote, a page with a pencil.
 */
object NoteIcons { @JvmStatic fun editNote(): ImageVector = Icons.Filled.EditNote }

/**
 * SwapHoriz, the horizontal two-arrow icon.
 */
object SwitchIcon { @JvmStatic fun get(): ImageVector = Icons.Filled.SwapHoriz }

/**
 * Same Schedule icon as ClockIcons.imageVector.
 */
object TimeIcon { @JvmStatic fun get(): ImageVector = Icons.Filled.Schedule }

/** The swap icon, built once by its first user. */
object SwapHorizCache { @JvmField var cached: ImageVector? = null }
