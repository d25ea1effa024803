/*
 * Fills a card scope with a layout node that has modifier I2_2.f(…, 14F) and a measure policy from
 * P_2.a. Inside it are a first text line and one status line for each of the four C1_2<Boolean>
 * permission states. The suffix of each status line depends on that state's value. The
 * exact-alarm, battery and interruption lines can be followed by an F1_2.c button whose handler is
 * a SettingsLauncher built with context and the number 1, 2 or 3. The exact-alarm button appears
 * only when its value is false on SDK S or newer, the interruption button only when its value is
 * false, and the battery button on every pass. Every conditional section sits between a composer.L
 * call with a fixed key and a composer.A call, and both calls run even when the section is empty.
 */
package com.dalralio.funclass.ui.screens

import android.content.Context
import android.os.Build
import androidx.compose.foundation.layout.T_2
import androidx.compose.material3.El
import androidx.compose.material3.ca
import androidx.compose.runtime.C1_2
import androidx.compose.runtime.x_2
import com.dalralio.funclass.ui.MainUiState
import outlined.ComposeOutlines
import androidx.compose.runtime.*
import androidx.compose.ui.*
import androidx.compose.foundation.layout.*
import androidx.compose.material3.*
import androidx.compose.ui.text.font.*

internal class PermissionCardContent(
    val context: Context,
    val settings: MainUiState,
    val notificationPermission: C1_2<Boolean>,
    val exactAlarmPermission: C1_2<Boolean>,
    val batteryWhitelist: C1_2<Boolean>,
    val interruptionPolicyPermission: C1_2<Boolean>,
) : (T_2, x_2, Int) -> Unit {
    // When the skip check holds and composer.D() returns true, only composer.e() runs and none of
    // the lines or buttons are emitted.
    override fun invoke(cardScope: T_2, composer: x_2, changed: Int) {
        if (changed and 0x11 == 16 && composer.D())
            composer.e()
        else {
            val modifier = androidx.compose.foundation.layout.I2_2.f(androidx.compose.ui.u_2.a_2.d, 14F)
            val columnMeasurePolicy = androidx.compose.foundation.layout.P_2.a(
                androidx.compose.foundation.layout.k_2.g(8F),
                androidx.compose.ui.d_2.a_2.m,
                composer,
                6
            )
            // compositeKeyHash, localMap and materializedModifier are taken before composer.C()
            // and are written into the node after it is created or reused.
            val compositeKeyHash = composer.E()
            val localMap = composer.t()
            val materializedModifier = androidx.compose.ui.m_2.d(composer, modifier)
            val nodeFactory = androidx.compose.ui.node.l_2.a_2.b
            if (composer.J() == null) {
                androidx.compose.runtime.s_2.b()
            }
            composer.C()
            // The q() result picks s(nodeFactory) or u(), and it also forces the key-hash write a
            // few lines below.
            if (composer.q())
                composer.s(nodeFactory)
            else
                composer.u()
            androidx.compose.runtime.i4.b(composer, androidx.compose.ui.node.l_2.a_2.f_4, columnMeasurePolicy)
            androidx.compose.runtime.i4.b(composer, androidx.compose.ui.node.l_2.a_2.e_4, localMap)
            val setCompositeKeyHash = androidx.compose.ui.node.l_2.a_2.g
            // For example, if q() is false and h() already returns this hash, the write is
            // skipped. Any other value from h() causes the write.
            if (composer.q() || composer.h() != compositeKeyHash) {
                ComposeOutlines.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            androidx.compose.runtime.i4.b(composer, androidx.compose.ui.node.l_2.a_2.d_4, materializedModifier)
            // Only this first line passes the font value i0_2.k and the flag 196614. The status
            // lines pass null and 0 in those positions.
            El.b(
                "\u7cfb\u7edf\u6743\u9650\u4e0e\u540e\u53f0\u5b58\u6d3b",
                null,
                0L,
                0L,
                null,
                androidx.compose.ui.text.font.i0_2.k,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                196614,
                0,
                131038,
            )
            // The value is read once into a local, and only the next text uses it.
            val notificationGranted = notificationPermission.value
            // grantedText is used only by the interruption line further down. The notification
            // line repeats the same literal inline, so changing grantedText does not affect that
            // line.
            val grantedText = "\u5df2\u6388\u6743 \u2713"
            El.b(
                "\u901a\u77e5\u6743\u9650\uff1a" +
                    (if (notificationGranted) "\u5df2\u6388\u6743 \u2713" else "\u672a\u6388\u6743"),
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                0,
                0,
                131070,
            )
            // The exact-alarm state is read here for the text and read again at exactAlarmGranted
            // for the button condition.
            val exactAlarmState = exactAlarmPermission
            El.b(
                "\u7cbe\u786e\u95f9\u949f\u6743\u9650\uff1a" +
                    (if (exactAlarmState.value)
                        "\u5df2\u6388\u6743\uff08\u7cbe\u51c6\u89e6\u53d1\uff09\u2713"
                    else
                        "\u672a\u6388\u6743\uff08\u5f53\u524d\u4f18\u96c5\u964d\u7ea7\u4e3a\u975e\u7cbe\u786e\u63d0\u9192\uff09"),
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                0,
                0,
                131070,
            )
            // This group is opened whether or not the button follows, and it pairs with
            // composer.A() after the if.
            composer.L(1777467838)
            val exactAlarmGranted = exactAlarmState.value
            val empty = androidx.compose.runtime.x_2.a_2.a
            val context = this.context
            // 精确闹钟未授权时（Android 12 及以上）提供跳转设置的按钮
            if (!exactAlarmGranted && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // For example, a false value on API 31 emits the button. A false value on API 30,
                // or a true value on any API level, emits nothing inside the outer group.
                composer.L(1777471636)
                // Unlike the handlers in ModeRadioItem, this handler is rebuilt when
                // composer.o(context) returns true, not only when the slot is empty.
                val contextChanged = composer.o(context)
                var openExactAlarmSettings = composer.h()
                if (contextChanged || openExactAlarmSettings === empty) {
                    // The three SettingsLauncher handlers in this file all get the same context
                    // and differ only in the number: 1 here, 2 for battery and 3 for interruption.
                    openExactAlarmSettings = SettingsLauncher(context, 1)
                    composer.B(openExactAlarmSettings)
                }
                composer.A()
                // All three buttons use the same call shape and flags. Only the handler and the
                // content lambda change.
                androidx.compose.material3.F1_2.c(
                    openExactAlarmSettings as () -> Unit,
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    OutlinedButtonPermissionLambda,
                    composer,
                    805306368,
                    510
                )
            }
            composer.A()
            val batteryState = batteryWhitelist
            // batteryState.value is read once for this text and again for the color choice below.
            val batteryText = "\u7535\u6c60\u4f18\u5316\u767d\u540d\u5355\uff1a" +
                (if (batteryState.value)
                    "\u5df2\u653e\u884c\uff08\u540e\u53f0\u53ef\u7a33\u5b9a\u89e6\u53d1\uff09\u2713"
                else
                    "\u672a\u653e\u884c\uff08\u606f\u5c4f\u6216\u540e\u53f0\u53ef\u80fd\u5ef6\u8fdf\u63d0\u9192\uff09")
            val batteryColor: Long
            // The two branches open groups with different keys, and the composer.A() after the if
            // pairs with whichever branch ran. The color is ca.a(composer).a when the value is
            // true and ca.a(composer).w when it is false.
            if (batteryState.value) {
                composer.L(1777484088)
                batteryColor = ca.a(composer).a
            } else {
                composer.L(1777485334)
                batteryColor = ca.a(composer).w
            }
            composer.A()
            // This is the only status line that passes a color. The notification, exact-alarm and
            // interruption lines pass 0L in that position.
            El.b(
                batteryText,
                null,
                batteryColor,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                0,
                0,
                131066,
            )
            // The battery button has no condition, so it is emitted on every pass whatever
            // batteryState holds.
            composer.L(1777487772)
            val contextChangedForBattery = composer.o(context)
            var openBatterySettings = composer.h()
            if (contextChangedForBattery || openBatterySettings === empty) {
                openBatterySettings = SettingsLauncher(context, 2)
                composer.B(openBatterySettings)
            }
            composer.A()
            androidx.compose.material3.F1_2.c(
                openBatterySettings as () -> Unit,
                null,
                false,
                null,
                null,
                null,
                null,
                OutlinedButtonBatterySettingsLambda,
                composer,
                805306368,
                510
            )
            val interruptionState = interruptionPolicyPermission
            // The test is negated here: false gives the explanatory suffix and true gives
            // grantedText.
            El.b(
                "\u52ff\u6270\u7b56\u7565\u6743\u9650\uff1a" +
                    (if (!interruptionState.value)
                        "\u672a\u6388\u6743\uff08\u5f00\u542f\u81ea\u52a8\u9759\u97f3\u524d\u9700\u8981\uff09"
                    else
                        grantedText),
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                0,
                0,
                131070,
            )
            composer.L(1777495571)
            // For example, a false value emits a button whose handler is a SettingsLauncher with
            // the number 3. A true value leaves this group empty.
            if (!interruptionState.value) {
                composer.L(1777497819)
                val contextChangedForInterruption = composer.o(context)
                var openInterruptionSettings = composer.h()
                if (contextChangedForInterruption || openInterruptionSettings === empty) {
                    openInterruptionSettings = SettingsLauncher(context, 3)
                    composer.B(openInterruptionSettings)
                }
                composer.A()
                androidx.compose.material3.F1_2.c(
                    openInterruptionSettings as () -> Unit,
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    OutlinedButtonDisturbPermissionLambda,
                    composer,
                    805306368,
                    510
                )
            }
            composer.A()
            composer.L(1777504592)
            // settings is read on every pass. When showHelperDescriptions is false, the group
            // still opens and closes with nothing inside.
            if (settings.showHelperDescriptions) {
                // labelStyle comes from ca.b(composer).l and is passed together with the color
                // ca.a(composer).s. No other text in this card passes either of them.
                val labelStyle = ca.b(composer).l
                El.b(
                    "\u65e5\u5e38\u5207\u5230\u540e\u53f0\u6216\u88ab\u5185\u5b58\u56de\u6536\u4ecd\u53ef\u6309\u65f6\u5524\u9192\uff1b\u8bf7\u52ff\u5728\u7cfb\u7edf\u8bbe\u7f6e\u70b9\u51fb\u300c\u5f3a\u884c\u505c\u6b62\u300d\uff0c\u5e76\u5efa\u8bae\u5728\u7535\u6c60/\u81ea\u542f\u52a8\u8bbe\u7f6e\u4e2d\u5141\u8bb8\u540e\u53f0\u8fd0\u884c\u3002",
                    null,
                    ca.a(composer).s,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    labelStyle,
                    composer,
                    6,
                    0,
                    65530
                )
            }
            composer.A()
            // Called once, after every section, matching the single composer.C() at the start of
            // the node.
            composer.I()
        }
    }
}
