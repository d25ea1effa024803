package callbacks

import androidx.compose.runtime.MutableState
import com.dalralio.funclass.core.parser.IcsParser
import com.dalralio.funclass.ui.MainViewModel
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters

/**
 * The pending-import dialog's term-start pick (kind 10 of app.calendar.DispatchFunction, which stays
 * out of the build): the start snaps to the Monday on or before the picked date, an ICS import is
 * parsed again against it (a failure keeps the old preview), then the picker closes.
 */
class ViewModelStateCallback(
    private val kind: Int,
    private val viewModel: MainViewModel,
    private val pickerVisible: MutableState<Boolean>,
) : (LocalDate) -> Unit {
    override fun invoke(picked: LocalDate) {
        val pending = viewModel.pendingImportState
        val current = pending.value
        if (current != null) {
            val termStart = picked.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
            val ics = current.rawIcsContent
            if (ics != null) {
                runCatching {
                    IcsParser.parseIcsCalendar(
                        rawText = ics,
                        fallbackTableName = current.rawFileName.substringBeforeLast('.').ifBlank { current.tableName },
                        scheme = viewModel.uiState.value.activeTimeScheme,
                        startDateHint = termStart,
                    )
                }.onSuccess { parsed ->
                    pending.value = current.copy(
                        termStartDate = termStart,
                        preview = parsed.copy(tableName = current.tableName.trim().ifBlank { parsed.tableName }),
                    )
                }
            } else {
                pending.value = current.copy(termStartDate = termStart, preview = current.preview.copy(termStartDate = termStart.toString()))
            }
        }
        pickerVisible.value = false
    }
}
