/*
 * Draws the reminder settings card as a column with 8f between children, holding a title, an
 * optional explanation, two switches for the fluid-cloud fields of ReminderSettings, a
 * system-support line, a permission line, two button rows and a trailing status message. Each
 * click handler is an object stored through the composer and rebuilt only when the inputs it
 * captures report a change. Settings changes leave through onSettingsChange. notificationsGranted,
 * canPostNotifications and statusMessage are shared MutableState holders that are read here and
 * passed into the actions.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.*
import androidx.compose.ui.*
import androidx.compose.foundation.layout.*
import androidx.compose.material3.*
import androidx.compose.ui.text.font.*
import android.content.Context
import android.os.Build
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.El
import androidx.compose.material3.ca
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.dalralio.funclass.core.model.ReminderSettings
import com.dalralio.funclass.ui.MainUiState

/**
 * Serves as a ColumnScope content lambda; all nine constructor values are private and fixed, so
 * swapping any of them needs a new instance.
 */
internal class ReminderSettingsCard(
    private val state: MainUiState,
    private val settings: ReminderSettings,
    private val onSettingsChange: (ReminderSettings) -> Unit,
    private val notificationsGranted: MutableState<Boolean>,
    private val permissionLauncher: androidx.activity.compose.s_2,
    private val context: Context,
    private val canPostNotifications: MutableState<Boolean>,
    private val onRequestPermission: (String) -> Unit,
    private val statusMessage: MutableState<String?>
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(p1: ColumnScope, p2: Composer, p3: Int) {
        val `$composer` = p2
        // Unless p3 masked with 17 equals 16 and D() holds, the whole card is emitted; otherwise
        // only e() runs.
        if ((p3 and 17) != 16 || !`$composer`.D()) {
            val modifierCompanion = androidx.compose.ui.u_2.a_2.d
            val paddedModifier = androidx.compose.foundation.layout.I2_2.f(modifierCompanion, 14f)
            val defaultArrangement = androidx.compose.foundation.layout.k_2.a
            val spacing = 8f
            // Column node
            val columnPolicy = androidx.compose.foundation.layout.P_2.a(androidx.compose.foundation.layout.k_2.g(spacing),
                androidx.compose.ui.d_2.a_2.m, `$composer`, 6)
            val columnKeyHash = `$composer`.E()
            val columnLocalMap = `$composer`.t()
            val columnModifier = androidx.compose.ui.m_2.d(`$composer`, paddedModifier)
            val nodeConstructor = androidx.compose.ui.node.l_2.a_2.b
            // Node creation needs J() to be non-null; if it is null, s_2.b() runs and a
            // NullPointerException is thrown. The same guard repeats before each row.
            if (`$composer`.J() == null) {
                androidx.compose.runtime.s_2.b()
                throw NullPointerException()
            }
            // Each C() in this method is matched by one I(): the first row closes after its
            // settings button, the second row after its message button, and the column at the very
            // end.
            `$composer`.C()
            if (`$composer`.q()) {
                `$composer`.s(nodeConstructor)
            } else {
                `$composer`.u()
            }
            val setMeasurePolicy = androidx.compose.ui.node.l_2.a_2.f_4
            // Properties are applied in a fixed order: measure policy, local map, key hash, then
            // modifier. The key hash is written only when q() is true or h() differs from it.
            androidx.compose.runtime.i4.b(`$composer`, setMeasurePolicy, columnPolicy)
            val setLocalMap = androidx.compose.ui.node.l_2.a_2.e_4
            androidx.compose.runtime.i4.b(`$composer`, setLocalMap, columnLocalMap)
            val setKeyHash = androidx.compose.ui.node.l_2.a_2.g
            if (`$composer`.q() || `$composer`.h() != columnKeyHash) {
                L0.b_2.w(columnKeyHash, `$composer`, columnKeyHash, setKeyHash)
            }
            val setModifier = androidx.compose.ui.node.l_2.a_2.d_4
            androidx.compose.runtime.i4.b(`$composer`, setModifier, columnModifier)
            // The title reads "Status-bar live capsule (Android 16+ live updates)".
            El.b("状态栏实时胶囊（Android 16+ 实时更新）", null, 0L, 0L, null, androidx.compose.ui.text.font.i0_2.k, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, null, `$composer`, 196614, 0, 131038)
            // The key opened here is closed by the A() after the if, whether or not the
            // description is emitted. The description says reminders show as a status-bar capsule
            // and lock-screen card on Android 16+, and fall back to a countdown notification on
            // Android 15 and below.
            `$composer`.L(1777249421)
            val uiState = state
            if (uiState.showHelperDescriptions) {
                val descriptionStyle = ca.b(`$composer`).l
                El.b("基于 Android 16+ 标准 Live Updates 协议，课前提醒可直接以状态栏实时胶囊和锁屏卡片展示；Android 15 及以下机型自动降级为倒计时通知。",
                    null, ca.a(`$composer`).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle,
                    `$composer`, 6, 0, 65530)
            }
            `$composer`.A()
            val reminderSettings = settings
            val enabled = reminderSettings.fluidCloudEnabled
            `$composer`.L(1777263301)
            val changeSettings = onSettingsChange
            // The handler is replaced when K reports a new onSettingsChange, when o reports a
            // different settings object, or when h() returns Composer.Companion.a. Otherwise the
            // value from h() is cast and used. Because reminderSettings is a constructor argument,
            // a new settings object needs a new handler.
            val enabledInvalid = `$composer`.K(changeSettings) or `$composer`.o(reminderSettings)
            var enabledToggle = `$composer`.h()
            val empty = Composer.Companion.a
            if (enabledInvalid || enabledToggle === empty) {
                // The final argument, 5 here and 6 for the countdown switch, is the only
                // difference between the two handlers.
                enabledToggle = ReminderSettingUpdater(changeSettings, reminderSettings, 5)
                `$composer`.B(enabledToggle)
            }
            @Suppress("UNCHECKED_CAST")
            val onEnabledChange = enabledToggle as (Boolean) -> Unit
            `$composer`.A()
            SwitchRow("开启实时活动胶囊", enabled, onEnabledChange, `$composer`, 6)
            `$composer`.L(1777267639)
            val countdownInvalid = `$composer`.K(changeSettings) or `$composer`.o(reminderSettings)
            var countdownToggle = `$composer`.h()
            if (countdownInvalid || countdownToggle === empty) {
                countdownToggle = ReminderSettingUpdater(changeSettings, reminderSettings, 6)
                `$composer`.B(countdownToggle)
            }
            @Suppress("UNCHECKED_CAST")
            val onCountdownChange = countdownToggle as (Boolean) -> Unit
            `$composer`.A()
            // The label reads "show live countdown in capsule (off shows short classroom text)".
            SwitchRow("胶囊显示实时倒计时（关则显示教室短文本）", reminderSettings.fluidCloudShowCountdown, onCountdownChange, `$composer`, 6)
            val sdkInt = Build.VERSION.SDK_INT
            // API 36 is Android 16, the threshold named in the texts above. At API 36 the line
            // shows the release and level with a check mark; at API 35 it says the system is below
            // Android 16 and will fall back to countdown notifications.
            val sdkStatus = if (sdkInt >= 36) "Android ${Build.VERSION.RELEASE} (API $sdkInt) ✓" else "当前系统低于 Android 16（将自动降级为倒计时通知）"
            El.b("系统支持：$sdkStatus", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                ca.b(`$composer`).l, `$composer`, 0, 0, 65534)
            val granted = notificationsGranted
            // The line reads "enabled" with a check when granted. Otherwise it asks the user to
            // turn on this app's live-update notification permission in system settings.
            // granted.value is read again below for the color.
            val permissionText = "实时通知权限：" + if (granted.value) "已开启 ✓" else "未开启（请在系统设置开启本应用的实时更新/实况通知权限）"
            val permissionStyle = ca.b(`$composer`).l
            val permissionColor: Long
            if (granted.value) {
                // Each branch opens its own key, and the single A() after the if closes whichever
                // one was opened.
                `$composer`.L(1777290008)
                permissionColor = ca.a(`$composer`).a
            } else {
                `$composer`.L(1777291254)
                permissionColor = ca.a(`$composer`).w
            }
            `$composer`.A()
            El.b(permissionText, null, permissionColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                permissionStyle, `$composer`, 0, 0, 65530)
            // First button row
            val rowArrangement = androidx.compose.foundation.layout.k_2.g(spacing)
            val centerVertically = androidx.compose.ui.d_2.a_2.j
            val rowPolicy = androidx.compose.foundation.layout.X2_2.a(rowArrangement, centerVertically, `$composer`, 6)
            val rowKeyHash = `$composer`.E()
            val rowLocalMap = `$composer`.t()
            val rowModifier = androidx.compose.ui.m_2.d(`$composer`, modifierCompanion)
            if (`$composer`.J() == null) {
                androidx.compose.runtime.s_2.b()
                throw NullPointerException()
            }
            `$composer`.C()
            if (`$composer`.q()) {
                `$composer`.s(nodeConstructor)
            } else {
                `$composer`.u()
            }
            androidx.compose.runtime.i4.b(`$composer`, setMeasurePolicy, rowPolicy)
            androidx.compose.runtime.i4.b(`$composer`, setLocalMap, rowLocalMap)
            if (`$composer`.q() || `$composer`.h() != rowKeyHash) {
                L0.b_2.w(rowKeyHash, `$composer`, rowKeyHash, setKeyHash)
            }
            androidx.compose.runtime.i4.b(`$composer`, setModifier, rowModifier)
            val rowScope = androidx.compose.foundation.layout.b3_2.a
            `$composer`.L(918872769)
            val postState = canPostNotifications
            val canPost = postState.value
            val launcher = permissionLauncher
            // The request button appears only when canPostNotifications is false and the API level
            // is at least 33, the level where posting notifications became a runtime permission.
            // On API 32 it never shows, leaving the settings button alone in the row.
            if (!canPost && sdkInt >= 33) {
                val buttonPadding = 10f
                val padding = androidx.compose.foundation.layout.N2_2(buttonPadding, buttonPadding, buttonPadding, buttonPadding)
                val weighted = rowScope.a(modifierCompanion, 1.0f, true)
                `$composer`.L(918877332)
                val launcherChanged = `$composer`.o(launcher)
                var requestClick = `$composer`.h()
                if (launcherChanged || requestClick === empty) {
                    // Rebuilt only when o reports a different launcher or the slot holds
                    // Composer.Companion.a.
                    requestClick = PermissionOrPickerLauncher(launcher, 2)
                    `$composer`.B(requestClick)
                }
                @Suppress("UNCHECKED_CAST")
                val onRequestClick = requestClick as () -> Unit
                `$composer`.A()
                androidx.compose.material3.F1_2.a(onRequestClick, weighted, false, null, null, null, null, padding, null,
                    ScreenComposableLambdas.composableLambda59, `$composer`, 817889280, 380)
            }
            `$composer`.A()
            val buttonPadding = 10f
            val padding = androidx.compose.foundation.layout.N2_2(buttonPadding, buttonPadding, buttonPadding, buttonPadding)
            // The settings button always shows; its handler is rebuilt only on a context change.
            val weighted = rowScope.a(modifierCompanion, 1.0f, true)
            `$composer`.L(918890768)
            val appContext = context
            val contextChanged = `$composer`.o(appContext)
            var settingsClick = `$composer`.h()
            if (contextChanged || settingsClick === empty) {
                settingsClick = SettingsLauncher(appContext, 0)
                `$composer`.B(settingsClick)
            }
            @Suppress("UNCHECKED_CAST")
            val onSettingsClick = settingsClick as () -> Unit
            `$composer`.A()
            androidx.compose.material3.F1_2.c(onSettingsClick, weighted, false, null, null, null, padding,
                ScreenComposableLambdas.composableLambda60, `$composer`, 817889280, 380)
            `$composer`.I()
            // Second button row
            val secondRowPolicy = androidx.compose.foundation.layout.X2_2.a(androidx.compose.foundation.layout.k_2.g(spacing),
                centerVertically, `$composer`, 6)
            val secondRowKeyHash = `$composer`.E()
            val secondRowLocalMap = `$composer`.t()
            val secondRowModifier = androidx.compose.ui.m_2.d(`$composer`, modifierCompanion)
            if (`$composer`.J() == null) {
                androidx.compose.runtime.s_2.b()
                throw NullPointerException()
            }
            `$composer`.C()
            if (`$composer`.q()) {
                `$composer`.s(nodeConstructor)
            } else {
                `$composer`.u()
            }
            androidx.compose.runtime.i4.b(`$composer`, setMeasurePolicy, secondRowPolicy)
            androidx.compose.runtime.i4.b(`$composer`, setLocalMap, secondRowLocalMap)
            if (`$composer`.q() || `$composer`.h() != secondRowKeyHash) {
                L0.b_2.w(secondRowKeyHash, `$composer`, secondRowKeyHash, setKeyHash)
            }
            androidx.compose.runtime.i4.b(`$composer`, setModifier, secondRowModifier)
            `$composer`.L(918907553)
            // The reminder handler's change check covers the launcher, uiState, context, settings
            // and onRequestPermission. postState and message go to the constructor as the same
            // holder objects every time.
            val actionInputsChanged = `$composer`.o(launcher) or `$composer`.o(uiState) or `$composer`.o(appContext) or
                `$composer`.o(reminderSettings)
            val requestPermission = onRequestPermission
            val actionChanged = actionInputsChanged or `$composer`.K(requestPermission)
            var reminderClick = `$composer`.h()
            val message = statusMessage
            if (actionChanged || reminderClick === empty) {
                reminderClick = ReminderAction(launcher, uiState, appContext, reminderSettings, requestPermission, postState, message)
                `$composer`.B(reminderClick)
            }
            @Suppress("UNCHECKED_CAST")
            val onReminderClick = reminderClick as () -> Unit
            `$composer`.A()
            androidx.compose.material3.F1_2.a(onReminderClick, rowScope.a(modifierCompanion, 1.0f, true), false, null, null, null,
                null, null, null, ScreenComposableLambdas.composableLambda61, `$composer`, 805306368, 508)
            `$composer`.L(918966745)
            val messageContextChanged = `$composer`.o(appContext)
            var messageClick = `$composer`.h()
            if (messageContextChanged || messageClick === empty) {
                // Only a context change rebuilds this handler, which also receives 7 and the
                // status holder.
                messageClick = ScheduleActionHandler(7, appContext, message)
                `$composer`.B(messageClick)
            }
            @Suppress("UNCHECKED_CAST")
            val onMessageClick = messageClick as () -> Unit
            `$composer`.A()
            androidx.compose.material3.F1_2.c(onMessageClick, null, false, null, null, null, null,
                ScreenComposableLambdas.composableLambda62, `$composer`, 805306368, 510)
            `$composer`.I()
            // This is the same statusMessage holder given to both actions above. When it is null,
            // no status line is drawn.
            val statusText = message.value
            `$composer`.L(1777399596)
            if (statusText != null) {
                val statusStyle = ca.b(`$composer`).l
                El.b(statusText, null, ca.a(`$composer`).a, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    statusStyle, `$composer`, 0, 0, 65530)
            }
            `$composer`.A()
            `$composer`.I()
        } else {
            `$composer`.e()
        }
    }
}
