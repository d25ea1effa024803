/*
 * Each label and button composable of the import/export screen is wrapped in a top-level lambda,
 * typed with the receiver its slot expects: none, LazyItemScope or RowScope. The
 * ImportExportComposables object re-exposes some of these lambdas. The lambdas ignore their
 * receiver and only call the matching composable, so the receiver type decides where a slot can be
 * passed, not what it draws. TitleBar reads importExportTitle, so changing that val also changes
 * the title bar.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

// Shared content slots (titles, labels and button contents) of the timetable import/export screen.

val importExportTitle: @Composable () -> Unit = { ImportExportTitle() }

val titleBar: @Composable () -> Unit = { TitleBar() }

/**
 * The LazyItemScope receiver means this slot can only be passed where content for an item in a
 * lazy list is expected, unlike the other labels.
 */
val importMethodLabel: @Composable LazyItemScope.() -> Unit = { ImportMethodLabel() }

val qrCodeButton: @Composable RowScope.() -> Unit = { QrCodeButton() }

val exportIcsButton: @Composable RowScope.() -> Unit = { ExportIcsButton() }

val exportFunClassButton: @Composable RowScope.() -> Unit = { ExportFunClassButton() }

val exportCsvButton: @Composable RowScope.() -> Unit = { ExportCsvButton() }

val copyCsvTemplateButton: @Composable RowScope.() -> Unit = { CopyCsvTemplateButton() }

val openCustomUrlButton: @Composable RowScope.() -> Unit = { OpenCustomUrlButton() }

val dismissButton: @Composable RowScope.() -> Unit = { DismissTextButton() }

val selectSchoolLabel: @Composable () -> Unit = { SelectSchoolLabel() }

val searchSchoolLabel: @Composable () -> Unit = { SearchSchoolLabel() }

val orDirectUrlLabel: @Composable () -> Unit = { OrDirectUrlLabel() }

val parseImportButton: @Composable RowScope.() -> Unit = { ParseImportButton() }

val cancelTextButton: @Composable RowScope.() -> Unit = { CancelTextButton() }

val offlineCodeImportLabel: @Composable () -> Unit = { OfflineCodeImportLabel() }

val pasteOfflineCodeLabel: @Composable () -> Unit = { PasteOfflineCodeLabel() }

val closeButton: @Composable RowScope.() -> Unit = { CloseButton() }

val shareTimetableLabel: @Composable () -> Unit = { ShareTimetableLabel() }

val saveQrCodeButton: @Composable RowScope.() -> Unit = { SaveQrCodeButton() }

val copyOfflineCodeButton: @Composable RowScope.() -> Unit = { CopyOfflineCodeButton() }

/** The slots under the holder names the import screen's compiled-form pieces read. */
object ImportExportComposables {
    /**
     * Each getter reads the top-level val on every access, so callers get the same lambda instance
     * that the val holds, not a new one.
     */
    val cancelTextButton get() = com.dalralio.funclass.ui.screens.cancelTextButton
    val dismissButton get() = com.dalralio.funclass.ui.screens.dismissButton
    val exportCsvButton get() = com.dalralio.funclass.ui.screens.exportCsvButton
    val exportFunClassButton get() = com.dalralio.funclass.ui.screens.exportFunClassButton
    val openCustomUrlButton get() = com.dalralio.funclass.ui.screens.openCustomUrlButton
    val parseImportButton get() = com.dalralio.funclass.ui.screens.parseImportButton
    /**
     * The names differ here: offlineCodeLabel returns pasteOfflineCodeLabel, not
     * offlineCodeImportLabel, and contextButtonContent returns copyCsvTemplateButton.
     */
    val offlineCodeLabel get() = pasteOfflineCodeLabel
    val contextButtonContent get() = copyCsvTemplateButton
}
