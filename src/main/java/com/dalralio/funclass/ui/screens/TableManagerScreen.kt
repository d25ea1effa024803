package com.dalralio.funclass.ui.screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.dalralio.funclass.core.model.ScheduleTable
import com.dalralio.funclass.ui.MainUiState
import com.dalralio.funclass.ui.components.showDatePickerDialog
import java.time.LocalDate

// The table manager (sub/tables): the screen and the pieces its compiled parts call that no file holds.

/**
 * The table list: one [ScheduleTableItem] card per table. A card click switches to its table
 * ([onSwitch] with the id), the card's delete button (only shown with more than one table) deletes
 * it ([onDelete] with the id), its edit button puts it in [editing].
 */
@Suppress("UNCHECKED_CAST")
internal class ScheduleListItems(
    private val state: MainUiState, private val onSwitch: Function1<*, *>, private val onDelete: Function1<*, *>,
    private val editing: MutableState<*>,
) : (LazyListScope) -> Unit {
    override fun invoke(list: LazyListScope) {
        val tables = state.allTables
        val item = ScheduleTableItem(
            tables, state, { (onSwitch as (Long) -> Unit)(it.id) }, { (onDelete as (Long) -> Unit)(it.id) },
            editing as MutableState<ScheduleTable?>,
        )
        list.items(tables.size, itemContent = item as @Composable LazyItemScope.(Int) -> Unit)
    }
}

/**
 * 课表管理: the table list (a card click switches to its table; the delete button shows only with
 * more than one table) and the table dialog, for a new table (+) or the card being edited.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TableManagerScreen(
    state: MainUiState, onSwitch: (Long) -> Unit, onSave: (ScheduleTable) -> Unit, onDelete: (Long) -> Unit, onBack: () -> Any?,
) {
    val editing = remember { mutableStateOf<ScheduleTable?>(null) }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("课表管理") },
                navigationIcon = { IconButton(onClick = { onBack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "返回") } },
                actions = { IconButton(onClick = { editing.value = ScheduleTable(timeSchemeId = state.activeTable.timeSchemeId) }) { Icon(Icons.Filled.Add, "新建课表") } },
            )
        },
        content = ScheduleListContent(state, onSwitch, onDelete, editing) as @Composable (PaddingValues) -> Unit,
    )
    editing.value?.let { TableDialog(it, onSave, editing) }
}

/** The table dialog: FirstWeekSettingsContent's fields, saved through ScheduleSwapContent (ScheduleEditAction). */
@Composable
private fun TableDialog(table: ScheduleTable, onSave: (ScheduleTable) -> Unit, editing: MutableState<ScheduleTable?>) {
    val name = remember(table) { mutableStateOf(table.name) }
    val start = remember(table) { mutableStateOf(runCatching { LocalDate.parse(table.termStartDate) }.getOrElse { LocalDate.now() }) }
    val showPicker = remember(table) { mutableStateOf(false) }
    val weeks = remember(table) { mutableStateOf(table.maxWeeks.toString()) }
    val nodes = remember(table) { mutableStateOf(table.maxNodes.toString()) }
    val sundayFirst = remember(table) { mutableStateOf(table.sundayFirst) }
    AlertDialog(
        onDismissRequest = { editing.value = null },
        confirmButton = ScheduleSwapContent(onSave, table, name, start, weeks, nodes, sundayFirst, editing) as @Composable () -> Unit,
        dismissButton = { TextButton(onClick = { editing.value = null }) { Text("取消") } },
        title = { Text(if (table.id == 0L) "新建课表" else "编辑课表") },
        text = { FirstWeekSettingsContent(name, start, showPicker, weeks, nodes, sundayFirst)() },
    )
    if (showPicker.value) {
        showDatePickerDialog(start.value, "第一周开学日期", { showPicker.value = false }) {
            start.value = it
            showPicker.value = false
        }
    }
}

/** A ComposableLambda as a slot of one receiver: `as` checks the arity, which it fails for 3 (it is Function2..21). */
@Suppress("UNCHECKED_CAST")
internal fun <T> composableSlot(lambda: Any): T = lambda as T
