package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.dalralio.funclass.core.model.ScheduleTable
import com.dalralio.funclass.core.model.TimeScheme
import com.dalralio.funclass.core.model.TimeSchemeGeneratorConfig
import com.dalralio.funclass.core.model.TimeSlot
import com.dalralio.funclass.core.model.TimeSlotType
import com.dalralio.funclass.core.model.generateTimeSlots
import java.time.LocalTime
import kotlin.jvm.internal.Ref

// Members of the time scheme editor that its compiled pieces call (TimeSchemeGenerateAction).

private fun isLunchBreak(slot: TimeSlot) =
    slot.slotType == TimeSlotType.CUSTOM_BREAK && (slot.title.contains("午休") || slot.title.contains("中午"))

/** The generator config as the editor's fields hold it; unparsable numbers keep [config]'s values. */
private fun editedConfig(
    config: TimeSchemeGeneratorConfig, lessonText: MutableState<String>, shortBreakText: MutableState<String>,
    longBreakText: MutableState<String>, morningCount: MutableIntState, morningStart: MutableState<String>,
    afternoonCount: MutableIntState, afternoonStart: MutableState<String>, eveningCount: MutableIntState,
    eveningStart: MutableState<String>, includeLunch: MutableState<Boolean>,
) = config.copy(
    courseMinutes = lessonText.value.toIntOrNull()?.coerceIn(15, 120) ?: config.courseMinutes,
    smallBreakMinutes = shortBreakText.value.toIntOrNull() ?: config.smallBreakMinutes,
    bigBreakMinutes = longBreakText.value.toIntOrNull() ?: config.bigBreakMinutes,
    morningNodes = morningCount.intValue,
    morningStartTime = morningStart.value,
    afternoonNodes = afternoonCount.intValue,
    afternoonStartTime = afternoonStart.value,
    eveningNodes = eveningCount.intValue,
    eveningStartTime = eveningStart.value,
    includeLunchBreak = includeLunch.value,
)

/**
 * 预览生成 (save = false) / 一键生成并保存 (save = true): rebuilds the regular slots of the three
 * periods from the generator fields into [slots], keeping the custom breaks other than the lunch
 * break, which is added after the last morning node when [includeLunch] is on. Saving passes the
 * scheme with the new slots and the name typed in [nameState] to [onSave] with the config.
 */
fun regenerateSlots(
    scheme: TimeScheme, slots: SnapshotStateList<Any?>, onSave: Function2<Any?, Any?, *>, config: TimeSchemeGeneratorConfig,
    lessonText: MutableState<String>, shortBreakText: MutableState<String>, longBreakText: MutableState<String>,
    morningCount: MutableIntState, morningStart: MutableState<String>, afternoonCount: MutableIntState,
    afternoonStart: MutableState<String>, eveningCount: MutableIntState, eveningStart: MutableState<String>,
    includeLunch: MutableState<Boolean>, nameState: MutableState<String>, save: Boolean,
) {
    val newConfig = editedConfig(
        config, lessonText, shortBreakText, longBreakText, morningCount, morningStart,
        afternoonCount, afternoonStart, eveningCount, eveningStart, includeLunch,
    )
    val generated = ArrayList<TimeSlot>()
    val node = Ref.IntRef().apply { element = 1 }
    val course = newConfig.courseMinutes
    val small = newConfig.smallBreakMinutes
    val big = newConfig.bigBreakMinutes
    val morning = generateTimeSlots(course, scheme.id, node, generated, small, big, newConfig.morningNodes, newConfig.morningStartTime, LocalTime.of(8, 0))
    val afternoon = generateTimeSlots(course, scheme.id, node, generated, small, big, newConfig.afternoonNodes, newConfig.afternoonStartTime, LocalTime.of(14, 0))
    generateTimeSlots(course, scheme.id, node, generated, small, big, newConfig.eveningNodes, newConfig.eveningStartTime, LocalTime.of(19, 0))
    val morningLast = morning.second
    val afternoonFirst = afternoon.first
    if (newConfig.includeLunchBreak && morningLast != null && afternoonFirst != null) {
        generated += TimeSlot(
            schemeId = scheme.id, slotType = TimeSlotType.CUSTOM_BREAK, nodeIndex = morningLast.nodeIndex,
            title = newConfig.lunchBreakTitle, startTime = morningLast.endTime, endTime = afternoonFirst.startTime,
        )
    }
    generated += slots.filterIsInstance<TimeSlot>().filter { it.slotType == TimeSlotType.CUSTOM_BREAK && !isLunchBreak(it) }
    slots.clear()
    slots.addAll(generated)
    if (save) onSave(scheme.copy(name = nameState.value.ifBlank { scheme.name }, slots = generated), newConfig)
}

/** The top bar's 保存: stores the slots as edited in the list, with the name and the generator fields. */
fun saveTimeScheme(
    morningCount: MutableIntState, afternoonCount: MutableIntState, eveningCount: MutableIntState,
    lessonText: MutableState<String>, shortBreakText: MutableState<String>, longBreakText: MutableState<String>,
    morningStart: MutableState<String>, afternoonStart: MutableState<String>, eveningStart: MutableState<String>,
    includeLunch: MutableState<Boolean>, nameState: MutableState<String>, slots: SnapshotStateList<Any?>,
    onSave: Function2<Any?, Any?, *>, scheme: TimeScheme, config: TimeSchemeGeneratorConfig,
) {
    val newConfig = editedConfig(
        config, lessonText, shortBreakText, longBreakText, morningCount, morningStart,
        afternoonCount, afternoonStart, eveningCount, eveningStart, includeLunch,
    )
    onSave(scheme.copy(name = nameState.value.ifBlank { scheme.name }, slots = slots.filterIsInstance<TimeSlot>()), newConfig)
}

/** Label of the slot editor's second field: the node the slot follows (AfterSectionLabel). */
@Composable
internal fun AfterNodeLabel(table: ScheduleTable) = AfterSectionLabel(table).invoke(currentComposer, 0)

// ScheduleTableItem's click, which no file holds.

/** A table card's click: passes the card's table to [onClick]. */
internal class ScheduleTableClickAction(private val onClick: (ScheduleTable) -> Unit, private val table: ScheduleTable) : () -> Unit {
    override fun invoke() = onClick(table)
}
