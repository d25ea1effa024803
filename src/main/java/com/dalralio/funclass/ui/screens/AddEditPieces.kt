package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import java.time.LocalDate

// Pieces of the add/edit form (AddEditScreenContent, TimeSlotAction) found under other names or nowhere.

internal typealias StateUpdater = StateSetter
internal typealias EntryTypeButtons = SingleChoiceSegmentRowContent
internal typealias SessionListAction = ScheduleActionHandler

/** The sheet a tap asks for: a [TimePickRequest] or a [WeekNoteEditRequest]. */
internal typealias SheetRequest = Any

/** The colour row of the course and event forms: ColorPicker. */
internal fun TextInputField(value: String, onValueChange: (String) -> Unit, composer: Composer, changed: Int) =
    composer.content { ColorPicker(value, onValueChange) }

/** Asks for a picker: the value shown first and where the picked one goes (kind: date 0, start 1, end 2). */
internal class PickerLauncher<T>(private val value: MutableState<T>, private val request: MutableState<Pair<T, (T) -> Unit>?>, private val kind: Int) : () -> Unit {
    override fun invoke() { request.value = value.value to { value.value = it } }
}

/** Asks for the repeat end date; with none set yet the picker starts at the event's date. */
@Suppress("UNCHECKED_CAST")
internal class EndDatePickerLauncher(private val end: Any, private val date: Any, private val request: Any, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val end = end as MutableState<LocalDate?>
        (request as MutableState<Pair<LocalDate, (LocalDate) -> Unit>?>).value = (end.value ?: (date as MutableState<LocalDate>).value) to { end.value = it }
    }
}
