/*
 * Gives screen pieces a second set of names: typealiases, and MainUiState extension properties
 * that expose existing fields. Adapter functions cast untyped function, list and state parameters
 * to the concrete types a piece expects, then build the piece. SessionItemContent is the one class
 * here, the week chip of the note editor. Casts to function and list types check only the outer
 * type, so a parameter or element mismatch shows up later, when the function is called or the
 * element is read.
 */
package com.dalralio.funclass.ui.screens

internal typealias ScreenLifecycleObserver = ReminderStateObserver
internal typealias ScreenStateAction = WebViewStateTask

// ImportScreenHandler's pieces (kinds: 0 QR save, 1 holiday rules, 2 week chips, 3 occurrences, 4 schools, 6 tables, else web view)
internal typealias EntryKeyProvider = IndexedItemLookup
internal typealias EntryContentType = ListItemAccessor
internal typealias SessionContentType = ListItemGetter
internal typealias CourseKeyProvider = LazyItemContentMapper
internal typealias OptionContentType = ListItemGetter2
internal typealias RecordKeyProvider = IndexedItemProvider
internal typealias RecordContentType = ListIndexLambda
internal typealias ScheduleJsBridge = HtmlParserBridge

internal val ScreenLambdas.headerItem get() = ScreenComposableLambdas.composableLambda42
/**
 * showHeader, entries and records are other names for showHelperDescriptions, holidayAdjustments
 * and allTables; reading them reads the same state.
 */
internal val com.dalralio.funclass.ui.MainUiState.showHeader get() = showHelperDescriptions
internal val com.dalralio.funclass.ui.MainUiState.entries get() = holidayAdjustments
internal val com.dalralio.funclass.ui.MainUiState.records get() = allTables

/**
 * Returns a suspend block that calls saveQrPngCoroutine when launched; onResult is wrapped so each
 * result passes through unchanged.
 */
internal fun BitmapSaveTask(onResult: Function1<Any?, Any?>, context: android.content.Context, uri: android.net.Uri, bitmap: android.graphics.Bitmap, completion: Any?): suspend kotlinx.coroutines.CoroutineScope.() -> Unit =
    { saveQrPngCoroutine({ onResult(it) }, context, uri, bitmap) }

/**
 * onApply and onClear must accept an Int, and the cast itself does not check that.
 */
internal fun ActionRowItem(onApply: Function1<*, *>, onClear: Function1<*, *>) = LazySessionItemContent(onApply as (Int) -> Unit, onClear as (Int) -> Unit)

internal fun EntryItemContent(adjustments: List<*>, onDelete: Function1<*, *>) =
    HolidayAdjustmentItem(adjustments as List<com.dalralio.funclass.core.model.HolidayAdjustment>, onDelete as (Long) -> Unit)

/**
 * Only the occurrence list is cast; the three callbacks pass through untyped.
 */
internal fun CourseItemContent(occurrences: List<*>, onClick: Function1<*, *>, itemContent: Function3<*, *, *, *>, onLongClick: Function1<*, *>) =
    CourseListContent(occurrences as List<app.schedule.CalendarOccurrence>, onClick, itemContent, onLongClick)

internal fun OptionItemContent(schools: List<*>, onClick: Function2<*, *, *>, selected: androidx.compose.runtime.MutableState<*>, expanded: androidx.compose.runtime.MutableState<*>) =
    SchoolListContent(schools as List<com.dalralio.funclass.core.parser.SchoolAdapterInfo>, onClick, selected, expanded)

/**
 * The expanded state is cast to hold a nullable ScheduleTable, alongside the typed click
 * callbacks.
 */
internal fun RecordItemContent(tables: List<*>, uiState: com.dalralio.funclass.ui.MainUiState, onClick: Function1<*, *>, onLongClick: Function1<*, *>, expanded: androidx.compose.runtime.MutableState<*>) =
    ScheduleTableItem(tables as List<com.dalralio.funclass.core.model.ScheduleTable>, uiState, onClick as (com.dalralio.funclass.core.model.ScheduleTable) -> Unit,
        onLongClick as (com.dalralio.funclass.core.model.ScheduleTable) -> Unit, expanded as androidx.compose.runtime.MutableState<com.dalralio.funclass.core.model.ScheduleTable?>)

internal fun ImportWebViewClient(pageUrl: androidx.compose.runtime.MutableState<*>) = UrlTrackingWebViewClient(pageUrl as androidx.compose.runtime.MutableState<String>)

/** Kind 2's chip for one week (SessionItemsContent's row): selecting it loads that week's note. */
internal class SessionItemContent(
    private val weeks: List<*>,
    private val selectedIndex: androidx.compose.runtime.MutableIntState,
    private val noteText: androidx.compose.runtime.MutableState<Any?>,
    private val session: com.dalralio.funclass.core.model.CourseSession,
) : (androidx.compose.foundation.lazy.LazyItemScope, Int, androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(scope: androidx.compose.foundation.lazy.LazyItemScope, index: Int, composer: androidx.compose.runtime.Composer, changed: Int) = composer.content {
        // weeks holds week numbers, so index 1 of [1, 3, 5] gives week 3. A non-Int element throws
        // ClassCastException here.
        val week = weeks[index] as Int
        // A chip is selected when selectedIndex holds the week number itself, not the list
        // position; with week 3 chosen, only the chip reading 3 is selected. Its click runs a
        // SelectNoteAction built for this week and session.
        androidx.compose.material3.FilterChip(selectedIndex.intValue == week, SelectNoteAction(week, session, selectedIndex, noteText) as () -> Unit, { androidx.compose.material3.Text(week.toString()) })
    }
}

internal typealias ExportClickHandler = ExportAction

/** The compiled form's raw C1_2 (ListScreenContent). */
internal typealias RawState = androidx.compose.runtime.MutableState<Any?>

// ActionButtonsItem's row (the list's QR code and .ics buttons)
internal fun ActionButtonsItemAdd(onGenerateShare: Function1<*, *>, shareOutput: androidx.compose.runtime.MutableState<*>, qrBitmap: androidx.compose.runtime.MutableState<*>) =
    NameSubmitAction((onGenerateShare as (Any?) -> Unit).asL2(), shareOutput, qrBitmap, 0) as () -> Unit

/**
 * Like the QR action above, the export action is built with kind 0 and cast to a no-argument
 * function for the button.
 */
internal fun ActionButtonsItemSkip(onExportIcs: Function0<*>, exportLauncher: androidx.activity.result.ActivityResultLauncher<*>, state: com.dalralio.funclass.ui.MainUiState, exportText: androidx.compose.runtime.MutableState<*>) =
    ExportAction(onExportIcs, exportLauncher, state, exportText, 0) as () -> Unit

@androidx.compose.runtime.Composable
internal fun AddButtonLabel() = QrCodeButton()

/**
 * Both button labels only delegate, so their look is set by QrCodeButton and ExportIcsButton.
 */
@androidx.compose.runtime.Composable
internal fun SkipButtonLabel() = ExportIcsButton()
