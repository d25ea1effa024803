/*
 * Fills a schedule editing list in a fixed order: a text field bound to queryState, a time scheme
 * editor, a break and custom section, the holiday slots or a divider when there are none, a
 * session times header, one row per scheme slot, and a final schedule time editor. The many
 * MutableState holders are only passed through; several, such as onSelect and snapshotState, reach
 * more than one item, so a write from one item is seen by the others on recomposition. With 3
 * holidays and 2 schemes the list gets 10 entries; with no holidays and 2 schemes, 8.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.*
import androidx.compose.ui.*
import androidx.compose.material3.*
import androidx.compose.foundation.layout.*
import androidx.compose.ui.text.font.*
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.dalralio.funclass.core.model.HolidayAdjustment
import com.dalralio.funclass.core.model.TimeScheme
import com.dalralio.funclass.core.model.TimeSchemeGeneratorConfig
import com.dalralio.funclass.ui.MainUiState
import com.dalralio.funclass.core.model.TimeSlot

class ScheduleLazyContent(
    val selectedTab: Int,
    val dateState: MutableIntState,
    val secondDateState: MutableIntState,
    val thirdDateState: MutableIntState,
    val queryState: State<String>,
    val firstState: MutableState<Any?>,
    val thirdState: MutableState<Any?>,
    val fourthState: MutableState<Any?>,
    val fifthState: MutableState<Any?>,
    val onSelect: MutableState<Any?>,
    val sixthState: MutableState<Any?>,
    val seventhState: MutableState<Any?>,
    val eighthState: MutableState<Any?>,
    val ninthState: MutableState<Any?>,
    val tenthState: MutableState<Any?>,
    val snapshotState: SnapshotStateList<Any?>,
    val onSave: Function2<*, *, *>,
    val scheme: TimeScheme,
    val config: TimeSchemeGeneratorConfig,
    val viewModel: MainUiState,
    val holidays: List<TimeSlot>,
    val schemes: List<TimeSlot>
) : Function1<LazyListScope, Unit> {
    /**
     * Each call appends entries in display order, so moving a call moves that section on screen.
     */
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item { SectionTitleItem(queryState)(this) }
        lazyColumn.item(content = composableSlot(TimeSchemeListItem(this.viewModel, this.selectedTab, this.dateState, this.firstState, this.secondDateState, this.thirdState, this.thirdDateState, this.fourthState, this.fifthState, this.onSelect, this.sixthState, this.seventhState, this.eighthState, this.snapshotState, this.config, this.scheme, this.onSave, this.queryState as MutableState<Any?>)))
        lazyColumn.item(content = BreakAndCustomSection(this.ninthState, this.tenthState))
        // An empty holiday list is replaced by a single divider entry rather than leaving the
        // section out.
        if (this.holidays.isEmpty()) {
            lazyColumn.item(content = ScreenComposableLambdas.DividerItemLambda);
        } else {
            // A null key leaves keys to the lazy list's position-based default. The casts to
            // generic types are unchecked, so a wrong element or value type only fails later,
            // where the value is read.
            lazyColumn.items(count = this.holidays.size, key = null, contentType = SlotIndexLookup(this.holidays), itemContent = composableSlot(TimeSlotItem(this.holidays, this.snapshotState as SnapshotStateList<TimeSlot>, this.fifthState as MutableState<String>, this.ninthState as MutableState<String>, this.tenthState as MutableState<Boolean>)));
        }
        lazyColumn.item(content = composableSlot(SessionTimesItemContent(this.schemes, this.onSelect, this.snapshotState)))
        lazyColumn.items(count = this.schemes.size, key = IndexedItemMapper2(androidx.room.u1_2(28), schemes), contentType = SlotIndexLookup(this.schemes), itemContent = composableSlot(TimeSlotItemContent(schemes, snapshotState, this.schemes, this.selectedTab, this.dateState, secondDateState, thirdDateState, onSelect, this.eighthState)));
        lazyColumn.item(content = composableSlot(ScheduleTimeItem(this.dateState, this.secondDateState, this.thirdDateState, onSelect, sixthState, seventhState, this.firstState, this.thirdState, fourthState, fifthState, queryState as MutableState<Any?>, snapshotState, this.onSave, this.scheme, this.config)));
    }
}
