/*
 * Builds the import and sharing section of a lazy list: a heading item followed by one item per
 * option, in the fixed order of the item calls. Most options come from helpers that return an
 * item-scope lambda, which is invoked with the item's own scope so its content composes inside
 * that item. CourseListContent2 takes the loosely typed screen values, casts them and passes them
 * by position, so argument order alone decides which screen value reaches which parameter.
 */
package com.dalralio.funclass.ui.screens

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.font.FontWeight
import com.dalralio.funclass.ui.MainUiState

/**
 * Adds nine items with no keys given, so items are identified by position and inserting one shifts
 * the rest.
 */
private fun LazyListScope.CourseListContent(
    viewModel: MainUiState,
    selectedDays: MutableState<Set<Int>>,
    selectedPeriods: MutableState<Set<Int>>,
    importLauncher: ManagedActivityResultLauncher<String, *>,
    onAddClick: () -> Unit,
    onEditClick: (Int) -> Unit,
    onDeleteClick: () -> Unit,
    pickerLauncher: ManagedActivityResultLauncher<String, *>,
    editingState: MutableState<String?>,
    breakState: MutableState<String?>,
    customState: MutableState<String?>,
    onSaveClick: () -> Unit,
    onCancelClick: () -> Unit,
    context: Context,
    onPeriodPicked: (Int) -> Unit
) {
    // Plain heading item, the only one not built by a helper.
    item {
        Text("导入方式", fontWeight = FontWeight.SemiBold)
    }
    item {
        // The helper returns a lambda over the item scope; calling it with this composes its
        // content here.
        LazyWebImportItem(viewModel, selectedDays as MutableState<Any>)(this)
    }
    item {
        ImportOfflineCodeItem(viewModel, selectedPeriods)(this)
    }

    item {
        ImportFileItemContent(viewModel, importLauncher)(this)
    }

    item {
        QrImportItemContent(viewModel, onAddClick)(this)
    }

    item {
        ShareScheduleItem(viewModel)(this)
    }

    item {
        ActionButtonsItem(onEditClick, onDeleteClick, pickerLauncher as ManagedActivityResultLauncher<String, Boolean>, viewModel, editingState as MutableState<Boolean>, breakState as MutableState<Boolean>, customState as MutableState<Boolean>)
    }

    // Uses the same picker launcher and custom-slot state as the item above.
    item {
        ActionButtonsItem2(onSaveClick, pickerLauncher, viewModel, onCancelClick, customState)(this)
    }

    item {
        ContextButtonItem(context, onPeriodPicked as (Any?) -> Unit)(this)
    }
}

/** ListScreenContent's list: CourseListContent with the values in the order the screen passes them. */
internal fun CourseListContent2(
    context: Context,
    launcher: androidx.activity.compose.s_2,
    exportLauncher: androidx.activity.compose.s_2,
    webDialogVisible: RawState,
    codeDialogVisible: RawState,
    shareOutput: RawState,
    qrBitmap: RawState,
    exportText: RawState,
    onOpenQrScanner: () -> Unit,
    onExportIcs: () -> Unit,
    onExportWakeup: () -> Unit,
    onExportCsv: () -> Unit,
    onGenerateShare: Function1<*, *>,
    onShowMessage: Function1<*, *>,
    state: MainUiState,
): LazyListScope.() -> Unit = {
    CourseListContent(
        state, webDialogVisible as MutableState<Set<Int>>, codeDialogVisible as MutableState<Set<Int>>,
        launcher as ManagedActivityResultLauncher<String, *>, onOpenQrScanner, onGenerateShare as (Int) -> Unit, onExportIcs,
        exportLauncher as ManagedActivityResultLauncher<String, *>, shareOutput as MutableState<String?>, qrBitmap as MutableState<String?>,
        exportText as MutableState<String?>, onExportWakeup, onExportCsv, context, onShowMessage as (Int) -> Unit,
    )
}
