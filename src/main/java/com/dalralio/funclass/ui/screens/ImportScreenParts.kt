/*
 * Supplies the small pieces ImportScreenContent is built from, each handing off to an existing
 * composable, handler or action object: the top bar, the file import and export launchers, QR
 * saving, and the confirm, dismiss, title and field pieces of the school, share-code and
 * share-output dialogs. Dialog state lives in MutableState objects owned by the caller. The
 * buttons here write that state (visible, shareOutput) or read it when clicked (sourceUrl), so the
 * value shown when the click happens is the one used. The ImportScreen object and the two
 * top-level button functions take an explicit Composer, cast their untyped callbacks to typed ones
 * and run the composable through Composer.content. The classes at the end give course and tag
 * lists their per-index key, content type and row content.
 */
package com.dalralio.funclass.ui.screens

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.dalralio.funclass.core.parser.SchoolAdapterInfo
import com.dalralio.funclass.core.sync.ShareCodeRepository
import com.dalralio.funclass.ui.MainUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The pieces ImportScreenContent calls by names no file holds: each runs the existing piece.

@Composable
internal fun ImportTopBar() = TitleBar()

/**
 * Creates a new ImportExportHandler on every result, with the import callback, the message sink
 * and kind 2, and invokes it with the picked uri.
 */
internal fun importFileLauncher(
    context: Context,
    onImportRawFile: (String, String) -> Unit,
    onShowMessage: (String) -> Unit,
    uri: Uri?,
) = ImportExportHandler(context, onImportRawFile, onShowMessage, 2).invoke(uri)

/**
 * The MutableState itself is handed over, not its text, so the handler sees whatever export text
 * is pending when the picker returns.
 */
internal fun exportFileLauncher(
    pendingExportText: MutableState<String>,
    context: Context,
    onShowMessage: (String) -> Unit,
    uri: Uri?,
) = ImportExportHandler(pendingExportText, context, onShowMessage, 3).invoke(uri)

/**
 * Does nothing when the picker was cancelled (null uri) or no QR bitmap is pending.
 */
internal fun saveQrImage(
    scope: CoroutineScope,
    pendingQrBitmap: MutableState<Bitmap?>,
    onShowMessage: (String) -> Unit,
    context: Context,
    uri: Uri?,
) {
    // Read once, before launching, so the coroutine writes this bitmap even if pendingQrBitmap
    // changes before it runs.
    val bitmap = pendingQrBitmap.value
    if (uri != null && bitmap != null) {
        // A null message from the save becomes an empty string, because onShowMessage takes a
        // non-null String.
        scope.launch { saveQrPngCoroutine({ onShowMessage(it ?: "") }, context, uri, bitmap) }
    }
}

/** ContextButtonItem's click: kind 2 copies the CSV template. */
typealias ContextCallbackAction = ScheduleActionHandler

/**
 * n forwards its argument to the wrapped function and returns Unit. The cast to T is unchecked, so
 * an argument of the wrong type fails only where the function uses it.
 */
internal fun <T> ((T) -> Unit).asL2(): b3.l_2 = object : b3.l_2 {
    override fun n(p1: Any?): Any? = this@asL2(p1 as T)
}

/**
 * The dialog is hidden first, then the web import opens with the URL field's value at click time
 * and a null second argument.
 */
@Composable
internal fun SchoolDialogConfirmButton(
    onOpenWebViewImport: (String, String?) -> Unit,
    visible: MutableState<Boolean>,
    sourceUrl: MutableState<String>,
) = TextButton(onClick = {
    visible.value = false
    onOpenWebViewImport(sourceUrl.value, null)
}) { OpenCustomUrlButton() }

/**
 * Only hides the dialog; typed values in the other states are left as they are.
 */
@Composable
internal fun SchoolDialogDismissButton(visible: MutableState<Boolean>) =
    TextButton(onClick = { visible.value = false }) { Text("取消") }

@Composable
internal fun SchoolDialogTitle() = SelectSchoolLabel()

/**
 * Builds ScheduleEditorContent from the school list and the dialog's shared states, and runs it
 * directly with the current composer.
 */
@Composable
internal fun ScheduleListTextField(
    schools: List<SchoolAdapterInfo>,
    onOpenWebViewImport: (String, String?) -> Unit,
    searchKeyword: MutableState<String>,
    sourceUrl: MutableState<String>,
    visible: MutableState<Boolean>,
) = ScheduleEditorContent(schools, onOpenWebViewImport as (String, String) -> Unit, searchKeyword, sourceUrl, visible as MutableState<String>)
    .invoke(currentComposer, 0)

/**
 * The share-code callback is wrapped by asL2 into NameSubmitAction together with shareCode and
 * visible (kind 1), and the button's click runs that action's invoke.
 */
@Composable
internal fun ShareCodeConfirmButton(
    onImportShareCode: (String) -> Unit,
    shareCode: MutableState<String>,
    visible: MutableState<Boolean>,
) = TextButton(onClick = NameSubmitAction(onImportShareCode.asL2(), shareCode, visible, 1)::invoke) { ParseImportButton() }

/**
 * Same behaviour as the school dialog's cancel button: it only sets visible to false.
 */
@Composable
internal fun ShareCodeDismissButton(visible: MutableState<Boolean>) = SchoolDialogDismissButton(visible)

@Composable
internal fun ShareCodeDialogTitle() = OfflineCodeImportLabel()

/**
 * Runs OfflineCodeContent with the current composer, giving it the UI state and the shared code
 * field.
 */
@Composable
internal fun ScheduleListOutlinedTextField(state: MainUiState, shareCode: MutableState<String>) =
    OfflineCodeContent(state, shareCode).invoke(currentComposer, 0)

/**
 * Clearing shareOutput to null is the button's only effect.
 */
@Composable
internal fun ShareOutputConfirmButton(shareOutput: MutableState<ShareCodeRepository.GeneratedShareOutput?>) =
    TextButton(onClick = { shareOutput.value = null }) { CloseButton() }

@Composable
internal fun ShareOutputDialogTitle() = ShareTimetableLabel()

@Composable
internal fun ShareTextField(
    state: MainUiState,
    pendingQrBitmap: MutableState<Bitmap?>,
    scope: CoroutineScope,
    context: Context,
    onShowMessage: (String) -> Unit,
    qrImageLauncher: ManagedActivityResultLauncher<String, Uri?>,
    output: ShareCodeRepository.GeneratedShareOutput,
    shareOutput: MutableState<ShareCodeRepository.GeneratedShareOutput?>,
) {
    // A CompositionLocal can only be read during composition, so the clipboard is captured here
    // for use inside the click lambda.
    val clipboard = LocalClipboardManager.current
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // The empty onValueChange and readOnly keep the field showing output.shareText; text
        // longer than six lines scrolls inside it.
        OutlinedTextField(output.shareText, {}, Modifier.fillMaxWidth(), readOnly = true, maxLines = 6)
        // Read once, so the preview image and the save button agree within the same composition.
        val bitmap = pendingQrBitmap.value
        if (bitmap != null) {
            Image(bitmap.asImageBitmap(), null, Modifier.size(200.dp))
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Copies the plain share text, then reports it through onShowMessage.
            TextButton(onClick = {
                clipboard.setText(AnnotatedString(output.shareText))
                onShowMessage("离线口令已复制")
            }) { CopyOfflineCodeButton() }
            if (bitmap != null) {
                // Only offered while a bitmap exists; the launched save uses the bitmap captured
                // in this composition.
                TextButton(onClick = {
                    scope.launch { saveQrCode(state, onShowMessage, context, bitmap) }
                }) { SaveQrCodeButton() }
            }
        }
    }
}

/** The body of each option card: icon, title and, when given, the description below it. */
@Composable
internal fun ImportIconLabel(icon: ImageVector, title: String, description: String?) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(icon, null, tint = MaterialTheme.colorScheme.primary)
        Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Text(title, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.SemiBold)
            // With no description the title is the only line and is centred against the icon.
            if (description != null) {
                Text(description, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
        }
    }
}

// Joins for the compiled-form callers (explicit composer).
/** `ImportScreen(...)` = ImportScreenContent; `ImportScreen.IconTextButton` = ImportIconButton. */
object ImportScreen {
    /**
     * Each untyped Function parameter is cast unchecked to the type ImportScreenContent declares,
     * so a callback of the wrong shape fails only when it is called.
     */
    operator fun invoke(
        state: MainUiState,
        onOpenWebViewImport: Function2<*, *, *>,
        onOpenQrScanner: Function0<*>,
        onImportRawFile: Function2<*, *, *>,
        onImportShareCode: Function1<*, *>,
        onGenerateShare: Function1<*, *>,
        onExportWakeupString: Function0<*>,
        onExportCsvString: Function0<*>,
        onExportIcsString: Function0<*>,
        onShowMessage: Function1<*, *>,
        composer: Composer,
        changed: Int,
    ) = composer.content {
        ImportScreenContent(
            state,
            onOpenWebViewImport as (String, String?) -> Unit,
            onOpenQrScanner as () -> Unit,
            onImportRawFile as (String, String) -> Unit,
            onImportShareCode as (String) -> Unit,
            onGenerateShare as (((com.dalralio.funclass.core.sync.ShareCodeRepository.GeneratedShareOutput) -> Unit) -> Unit),
            onExportWakeupString as () -> String?,
            onExportCsvString as () -> String?,
            onExportIcsString as () -> String?,
            onShowMessage as (String) -> Unit,
        )
    }

    /** StateResetAction's dialog switches (ids 10, 13, 16). */
    @JvmStatic
    fun updateState(state: androidx.compose.runtime.MutableState<Any?>, value: Boolean) {
        // Writes a Boolean into an untyped state, so readers of that state must expect a Boolean.
        state.value = value
    }

    /**
     * The four-argument ImportIconButton call inside resolves to the composable overload, not to
     * the six-argument top-level function, so the two do not call each other in a loop.
     */
    @JvmStatic
    fun IconTextButton(icon: ImageVector, title: String, description: String?, onClick: Function0<*>, composer: Composer, changed: Int) =
        composer.content { ImportIconButton(icon, title, description, onClick as () -> Unit) }
}

/**
 * Forwards to ImportScreen.IconTextButton with the text parameters passed in the same order.
 */
fun IconTextButton(icon: ImageVector, text: String, secondaryText: String?, onClick: () -> Unit, composer: Composer, changed: Int) =
    ImportScreen.IconTextButton(icon, text, secondaryText, onClick, composer, changed)

fun ImportIconButton(icon: ImageVector, title: String, description: String?, onClick: () -> Unit, composer: Composer, changed: Int) =
    ImportScreen.IconTextButton(icon, title, description, onClick, composer, changed)

// The items() pieces ImportExportHandler's list roles (kinds 0 and 1) name; no file holds them.
/** Tag chips carry no content type. */
class TagContentType(private val entries: List<*>) : (Int) -> Any? {
    // Returning null for every index puts all tag rows in one shared content type.
    override fun invoke(index: Int): Any? = null
}

/** Each course's key is what the selector gives for it. */
class CourseKey(private val selector: Any?, private val courses: List<*>) : (Int) -> Any {
    /**
     * Looks up the course at the index and applies the selector to it. LazyColumn requires the
     * resulting keys to be unique, so two courses with the same selector result would clash.
     */
    override fun invoke(index: Int): Any = (selector as (Any?) -> Any)(courses[index])
}

class CourseContentType(private val courses: List<*>) : (Int) -> Any? {
    /**
     * Every course row gets the same null content type.
     */
    override fun invoke(index: Int): Any? = null
}

/** One course of the list: its name; a tap hands the course to onClick. */
class CourseItem(
    private val courses: List<com.dalralio.funclass.core.model.Course>,
    private val onMessage: Function1<*, *>,
    private val onClick: Function1<*, *>,
) : (androidx.compose.foundation.lazy.LazyItemScope, Int, Composer, Int) -> Unit {
    /**
     * The index comes from the items() count and must lie within courses.
     */
    override fun invoke(scope: androidx.compose.foundation.lazy.LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val course = courses[index]
        composer.content {
            // The row is a text button labelled with the course name, and onClick receives the
            // whole course object.
            TextButton(onClick = { (onClick as (Any?) -> Any?)(course) }) { Text(course.name) }
        }
    }
}

