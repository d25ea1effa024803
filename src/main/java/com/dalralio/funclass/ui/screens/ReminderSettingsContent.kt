/*
 * Builds the scrolling reminder settings page: a status card, a switch for each reminder option, a
 * wrapping row of lead-time choices and a permissions card. The page holds no settings state of
 * its own. Every control reports a changed copy of settings through onSettingsChange, and new
 * values appear only after the caller passes the updated settings back in.
 */
package com.dalralio.funclass.ui.screens

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dalralio.funclass.ui.MainUiState
import com.dalralio.funclass.ui.theme.settingsCardColors

@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun ReminderSettingsContent(
    padding: PaddingValues,
    settings: com.dalralio.funclass.core.model.ReminderSettings,
    onSettingsChange: (com.dalralio.funclass.core.model.ReminderSettings) -> Unit,
    screenState: MainUiState,
    pendingState: MutableState<Boolean>,
    launcher: ManagedActivityResultLauncher<String, Boolean>,
    context: Context,
    sharedCardState: MutableState<Boolean>,
    onReminderChange: (String) -> Unit,
    statusCardState: MutableState<String?>,
    systemCardState: MutableState<Boolean>,
    showMuteGuide: MutableState<Boolean>,
    showNonLockedAudioNotice: MutableState<Boolean>
) {
    // The caller's padding is applied first, then 16 dp more. Scrolling comes last, so both
    // paddings stay fixed around the scrolling content instead of moving with it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues = padding)
            .padding(16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The card builder returns content that is invoked here with the card's scope, the current
        // composer and 0.
        Card(
            modifier = Modifier.fillMaxWidth(),
            colors = settingsCardColors()
        ) {
            // The status card gets the change and message callbacks and shares sharedCardState with the
            // system card below, so either card can see the other's flag.
            ReminderSettingsCard(
                screenState,
                settings,
                onSettingsChange,
                pendingState,
                launcher,
                context,
                sharedCardState,
                onReminderChange,
                statusCardState
            )(this, currentComposer, 0)
        }

        // Each switch replaces one field through copy and leaves the rest as they were. For
        // example, turning this switch off sends settings with enabled = false and every other
        // field unchanged.
        SwitchRow(
            text = "开启上课与日程提醒",
            checked = settings.enabled,
            onCheckedChange = { onSettingsChange(settings.copy(enabled = it)) }
        )

        SwitchRow(
            text = "开启课前倒计时通知",
            checked = settings.countdownNotificationEnabled,
            onCheckedChange = { onSettingsChange(settings.copy(countdownNotificationEnabled = it)) }
        )

        SwitchRow(
            text = "同步提醒个人日程待办",
            checked = settings.calendarRemindersEnabled,
            onCheckedChange = { onSettingsChange(settings.copy(calendarRemindersEnabled = it)) }
        )

        // A nested column keeps the helper text 2 dp under its switch instead of the outer 12 dp
        // gap.
        Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
            SwitchRow(
                text = "强力防漏提醒（闹钟通道）",
                checked = settings.useAlarmClockChannel,
                onCheckedChange = { onSettingsChange(settings.copy(useAlarmClockChannel = it)) }
            )
            // The explanation is shown only when screenState asks for helper descriptions.
            if (screenState.showHelperDescriptions) {
                Text(
                    text = "使用系统闹钟高优先级通道触发下一节提醒，可穿透休眠限制（状态栏可能会显示小闹钟图标）。",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }

        SwitchRow(
            text = "上课自动开启勿扰静音（下课恢复）",
            checked = settings.autoMuteDuringClass,
            onCheckedChange = { onSettingsChange(settings.copy(autoMuteDuringClass = it)) }
        )

        // Reads courseMinutesBefore from settings, so the label changes only after the row below
        // sends a change and the caller passes the new settings in.
        Text(text = "课前提前提醒分钟数：${settings.courseMinutesBefore} 分钟")

        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // The row builder gets the same settings and callback and is applied to this FlowRow's
            // scope, so its items wrap onto new lines with 8 dp between them.
            ReminderMinutesRow(settings, onSettingsChange)(this)
        }

        Card(
            modifier = Modifier.fillMaxWidth(),
            colors = settingsCardColors()
        ) {
            // Within this page, showMuteGuide and showNonLockedAudioNotice are passed only to the
            // permissions card.
            PermissionCardContent(
                context,
                screenState,
                sharedCardState,
                systemCardState,
                showMuteGuide,
                showNonLockedAudioNotice
            )(this, currentComposer, 0)
        }
    }
}
