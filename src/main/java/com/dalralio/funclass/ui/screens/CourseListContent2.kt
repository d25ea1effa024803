package com.dalralio.funclass.ui.screens

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.font.FontWeight
import com.dalralio.funclass.ui.MainUiState

/**
 * Puts the import and action sections into the list as separate lazy items. The order of the item
 * calls is the order they appear on screen.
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
    item {
        Text("导入方式", fontWeight = FontWeight.SemiBold)
    }
    item {
        LazyWebImportItem(viewModel, selectedDays)
    }
    item {
        ImportOfflineCodeItem(viewModel, selectedPeriods)
    }

    item {
        ImportFileItemContent(viewModel, importLauncher)
    }

    item {
        QrImportItemContent(viewModel, onAddClick)
    }

    item {
        ShareScheduleItem(viewModel)
    }

    // pickerLauncher and customState are also handed to the next item, so both button rows read
    // and write the same state.
    item {
        ActionButtonsItem(onEditClick, onDeleteClick, pickerLauncher, viewModel, editingState, breakState, customState)
    }

    item {
        ActionButtonsItem2(onSaveClick, pickerLauncher, viewModel, onCancelClick, customState)
    }

    // context is passed through unchanged so this item can build its own callbacks with
    // onPeriodPicked.
    item {
        ContextButtonItem(context, onPeriodPicked)
    }
}
