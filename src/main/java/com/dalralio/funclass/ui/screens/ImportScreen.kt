/*
 * Builds the import and export screen: a scaffold holding the options list, plus three dialogs for
 * school web import, share-code entry and the generated share output. Each dialog's visibility
 * lives in remembered state here and is passed down to the list, which switches it on. Three
 * activity-result launchers are registered up front: one opens a file to import, one creates a
 * file for exported text, and one creates a PNG for a QR image. The two create launchers write
 * whatever is held in pendingExportText or pendingQrBitmap, so that state must be filled before
 * launching. ImportIconButton supplies the card used for each option.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.*
import androidx.compose.ui.*

import android.graphics.Bitmap
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import com.dalralio.funclass.core.parser.ScheduleParser
import com.dalralio.funclass.core.sync.ShareCodeRepository
import com.dalralio.funclass.ui.MainUiState
import com.dalralio.funclass.ui.theme.screenBackgroundColor
import com.dalralio.funclass.ui.theme.surfaceColors

@Composable
fun ImportScreenContent(
    state: MainUiState,
    onOpenWebViewImport: (String, String?) -> Unit,
    onOpenQrScanner: () -> Unit,
    onImportRawFile: (String, String) -> Unit,
    onImportShareCode: (String) -> Unit,
    onGenerateShare: ((ShareCodeRepository.GeneratedShareOutput) -> Unit) -> Unit,
    onExportWakeupString: () -> String?,
    onExportCsvString: () -> String?,
    onExportIcsString: () -> String?,
    onShowMessage: (String) -> Unit,
) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // Set to true from the options list and back to false by either dismiss path; while it is
    // true, the school dialog below is composed.
    val isWebViewDialogVisible = remember { mutableStateOf(false) }
    val isCodeDialogVisible = remember { mutableStateOf(false) }
    // A non-null value doubles as the flag that shows the share-result dialog, and setting it back
    // to null closes that dialog.
    val shareOutput = remember { mutableStateOf<ShareCodeRepository.GeneratedShareOutput?>(null) }
    // Image waiting to be written once the user picks a PNG destination
    val pendingQrBitmap = remember { mutableStateOf<Bitmap?>(null) }
    // The MIME filter is given at launch time by the list; the result Uri is null when the user
    // cancels the picker, and that null still reaches importFileLauncher.
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.OpenDocument(),
    ) { selectedUri ->
        importFileLauncher(context, onImportRawFile, onShowMessage, selectedUri)
    }
    // Text waiting to be written once the user picks an export destination
    val pendingExportText = remember { mutableStateOf("") }
    // With the wildcard type, the launch argument only suggests a file name; the written content
    // comes from pendingExportText, so that text must be set before launching.
    val exportLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.CreateDocument("*/*"),
    ) { selectedUri ->
        exportFileLauncher(pendingExportText, context, onShowMessage, selectedUri)
    }
    // Same pattern as the export launcher, but it writes pendingQrBitmap through the coroutine
    // scope once a destination is chosen.
    val qrImageLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.CreateDocument("image/png"),
    ) { selectedUri ->
        saveQrImage(coroutineScope, pendingQrBitmap, onShowMessage, context, selectedUri)
    }
    Scaffold(
        topBar = { ImportTopBar() },
        containerColor = screenBackgroundColor(),
        contentWindowInsets = WindowInsets(0, 0, 0, 0),
    ) { innerPadding ->
        ListScreenContent(
            context,
            launcher,
            exportLauncher,
            isWebViewDialogVisible as MutableState<Any?>,
            isCodeDialogVisible as MutableState<Any?>,
            shareOutput as MutableState<Any?>,
            pendingQrBitmap as MutableState<Any?>,
            pendingExportText as MutableState<Any?>,
            onOpenQrScanner,
            onExportIcsString as () -> Unit,
            onExportWakeupString as () -> Unit,
            onExportCsvString as () -> Unit,
            onGenerateShare,
            onShowMessage,
            state,
        )(innerPadding, currentComposer, 0)
    }
    if (isWebViewDialogVisible.value) {
        // Remembered inside the if block, so the search text and the URL reset to their defaults
        // each time the dialog is reopened.
        val searchKeyword = remember { mutableStateOf("") }
        val sourceUrl = remember { mutableStateOf("https://") }
        // Recomputed only when the keyword changes. A blank keyword keeps every adapter; otherwise
        // a school stays if its name or systemFamily contains the keyword, ignoring case. For
        // example, "abc" keeps a school whose systemFamily is "XABC".
        val filteredSchools = remember(searchKeyword.value) {
            if (searchKeyword.value.isBlank()) {
                ScheduleParser.schoolAdapters
            } else {
                ScheduleParser.schoolAdapters.filter { school ->
                    school.name.contains(searchKeyword.value, ignoreCase = true) ||
                        school.systemFamily.contains(searchKeyword.value, ignoreCase = true)
                }
            }
        }
        AlertDialog(
            onDismissRequest = { isWebViewDialogVisible.value = false },
            confirmButton = {
                SchoolDialogConfirmButton(onOpenWebViewImport, isWebViewDialogVisible, sourceUrl)
            },
            dismissButton = {
                SchoolDialogDismissButton(isWebViewDialogVisible)
            },
            title = {
                SchoolDialogTitle()
            },
            text = {
                ScheduleListTextField(
                    filteredSchools,
                    onOpenWebViewImport,
                    searchKeyword,
                    sourceUrl,
                    isWebViewDialogVisible,
                )
            },
        )
    }
    if (isCodeDialogVisible.value) {
        // Also remembered inside the if block, so a reopened dialog starts with an empty code.
        val shareCode = remember { mutableStateOf("") }
        AlertDialog(
            onDismissRequest = { isCodeDialogVisible.value = false },
            confirmButton = {
                ShareCodeConfirmButton(onImportShareCode, shareCode, isCodeDialogVisible)
            },
            dismissButton = {
                ShareCodeDismissButton(isCodeDialogVisible)
            },
            title = {
                ShareCodeDialogTitle()
            },
            text = {
                ScheduleListOutlinedTextField(state, shareCode)
            },
        )
    }
    // Read once into a local, so the smart cast to non-null holds inside the dialog lambdas even
    // though the state can change.
    val output = shareOutput.value
    if (output != null) {
        AlertDialog(
            onDismissRequest = { shareOutput.value = null },
            confirmButton = {
                ShareOutputConfirmButton(shareOutput)
            },
            title = {
                ShareOutputDialogTitle()
            },
            text = {
                ShareTextField(
                    state,
                    pendingQrBitmap,
                    coroutineScope,
                    context,
                    onShowMessage,
                    qrImageLauncher,
                    output,
                    shareOutput,
                )
            },
        )
    }
}

/**
 * The whole full-width card takes the click, not just the icon, so every option in the list has
 * the same tap area.
 */
@Composable
fun ImportIconButton(
    icon: ImageVector,
    title: String,
    description: String?,
    onClick: () -> Unit,
) {
    Card(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick),
        colors = surfaceColors(),
    ) {
        ImportIconLabel(
            icon = icon,
            title = title,
            description = description,
        )
    }
}
