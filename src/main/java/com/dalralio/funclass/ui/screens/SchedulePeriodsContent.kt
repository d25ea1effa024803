/*
 * Drives the card that generates a day's time scheme split into morning, afternoon and evening
 * parts, using the state holders passed to the constructor. A single invoke reads every state and
 * hands the lesson-duration, short-break and long-break strings with their setters to he.b. It
 * then builds one SectionHeader per part, shows a count summary and a lunch-break SwitchRow, and
 * ends with two F1_2 calls. Each callback is an object given to B() and rebuilt only when h()
 * yields x_2.a_2.a or a K()/o() check beside it is true. Both F1_2 calls get a
 * TimeSchemeGenerateAction over the same fifteen inputs, told apart by a final 1 or 2.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.*
import androidx.compose.ui.*
import androidx.compose.material3.*
import androidx.compose.foundation.layout.*
import androidx.compose.ui.text.font.*
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.I2_2
import androidx.compose.foundation.layout.P_2
import androidx.compose.foundation.layout.S_2
import androidx.compose.foundation.layout.T_2
import androidx.compose.foundation.layout.X2_2
import androidx.compose.foundation.layout.Z2_2
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.k_2
import androidx.compose.foundation.layout.s3_2
import androidx.compose.foundation.text.q2_2
import androidx.compose.material3.El
import androidx.compose.material3.F1_2
import androidx.compose.material3.V6
import androidx.compose.material3.ca
import androidx.compose.material3.he
import androidx.compose.runtime.C1_2
import androidx.compose.runtime.S1_2
import androidx.compose.runtime.i4
import androidx.compose.runtime.s_2
import androidx.compose.runtime.snapshots.H_2
import androidx.compose.runtime.x_2
import androidx.compose.runtime.z1_2
import androidx.compose.ui.d_2
import androidx.compose.ui.m_2
import androidx.compose.ui.node.l_2
import androidx.compose.ui.text.font.i0_2
import androidx.compose.ui.text.s0_2
import androidx.compose.ui.u_2
import com.dalralio.funclass.core.model.TimeScheme
import com.dalralio.funclass.core.model.TimeSchemeGeneratorConfig
import com.dalralio.funclass.ui.MainUiState
import outline.ComposerOutline

// 分时段生成作息卡片内容（上午 / 下午 / 晚上 三段）
internal class SchedulePeriodsContent(
    val uiState: MainUiState,
    val totalPeriods: Int,
    val morningCount: z1_2,
    val morningTimes: C1_2<Any?>,
    val afternoonCount: z1_2,
    val afternoonTimes: C1_2<Any?>,
    val eveningCount: z1_2,
    val eveningTimes: C1_2<Any?>,
    val includeLunchBreak: C1_2<Any?>,
    val lessonDurationText: C1_2<Any?>,
    val shortBreakText: C1_2<Any?>,
    val longBreakText: C1_2<Any?>,
    val startTimeState: C1_2<Any?>,
    val periodsState: H_2,
    val generatorConfig: TimeSchemeGeneratorConfig,
    val timeScheme: TimeScheme,
    val onConfirm: Function2<*, *, *>,
    val saveEnabled: C1_2<Any?>,
) : (T_2, x_2, Int) -> Unit {
    /**
     * States are read with b() and getValue() on every run, so each run shows the values current
     * at that moment; the getValue() results are cast, so the three times states and the three
     * duration/break texts must hold a String and includeLunchBreak a Boolean, or a
     * ClassCastException is thrown.
     */
    override fun invoke(p0: T_2, p1: x_2, p2: Int) {
        val `$composer`: x_2 = p1
        val intValue: Int = p2
        // Only when p2 and 0x11 equals 16 and D() returns true does the body give way to e(): p2 =
        // 16 masks to 16 and falls through to D(), while p2 = 17 masks to 17 and always runs the
        // body.
        if ((intValue and 0x11) != 16 || !`$composer`.D()) {
            val modifier: u_2 = u_2.a_2.d
            // modifier2 adds 14f to the plain u_2.a_2.d modifier through I2_2.f and is used only
            // for the outer block; the field and button blocks start again from the plain modifier
            // or s3_2.a.
            val modifier2: u_2 = I2_2.f(modifier, 14f)
            val container: Arrangement.Horizontal = k_2.a
            // The outer block gets k_2.g(10f) with d_2.a_2.m, whereas both inner blocks get
            // k_2.g(8f) with d_2.a_2.j through X2_2.a.
            val maybeCachedBoxMeasurePolicy: S_2 = P_2.a(k_2.g(10f), d_2.a_2.m, `$composer`, 6)
            val compositeKeyHash: Int = `$composer`.E()
            val currentCompositeLocalMap: S1_2 = `$composer`.t()
            val rememberedValue: u_2 = m_2.d(`$composer`, modifier2)
            // constructor and the four setter values read from l_2.a_2 in this block are reused
            // unchanged by the two later emission blocks, so all three blocks write the same kinds
            // of values in the same order.
            val constructor = l_2.a_2.b
            // 发射 Column 布局节点：校验 applier、创建或复用节点并写入测量策略、局部变量表与修饰符
            if (`$composer`.J() == null) {
                // If J() returns null, s_2.b() runs and the thrown NullPointerException ends
                // invoke before any node or text is emitted.
                s_2.b()
                throw NullPointerException()
            }
            `$composer`.C()
            // The q() result picks between s(constructor) and u(); q() is consulted again below to
            // decide whether the key hash must be written.
            if (`$composer`.q()) {
                `$composer`.s(constructor)
            } else {
                `$composer`.u()
            }
            val setMeasurePolicy = l_2.a_2.f_4
            i4.b(`$composer`, setMeasurePolicy, maybeCachedBoxMeasurePolicy)
            val setCompositionLocalMap = l_2.a_2.e_4
            i4.b(`$composer`, setCompositionLocalMap, currentCompositeLocalMap)
            val setCompositeKeyHash = l_2.a_2.g
            // ComposerOutline.setCompositeKeyHash is called when q() is true or when h() returns
            // something other than compositeKeyHash, so a later run with an unchanged hash skips
            // that call.
            if (`$composer`.q() || `$composer`.h() != compositeKeyHash) {
                ComposerOutline.setCompositeKeyHash(compositeKeyHash, `$composer`, compositeKeyHash, setCompositeKeyHash)
            }
            val setModifier = l_2.a_2.d_4
            i4.b(`$composer`, setModifier, rememberedValue)
            val titleStyle: s0_2 = ca.b(`$composer`).h
            El.b(
                "一键分时段生成作息", null, 0L, 0L, null,
                i0_2.k, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, `$composer`, 196614,
                0, 65502,
            )
            // This L() and the A() after it run whether showHelperDescriptions is true or false;
            // only the El.b call between them depends on the flag, so the sequence of L()/A()
            // calls is the same either way.
            `$composer`.L(1242886182)
            if (uiState.showHelperDescriptions) {
                val descriptionStyle: s0_2 = ca.b(`$composer`).l
                El.b(
                    "支持将「同大节两小节之间」的小课间与「不同两大节之间」的大课间分开设置，并独立设定上午/下午/晚上的节数与开始时间。",
                    null, ca.a(`$composer`).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, `$composer`, 6, 0,
                    65530,
                )
            }
            `$composer`.A()
            val spacing = 8f
            val alignment = d_2.a_2.j
            // This block repeats the outer emission steps with the plain modifier; the three he.b
            // calls below come after its C() and before the I() that follows the long-break call.
            val maybeCachedBoxMeasurePolicy2: Z2_2 = X2_2.a(k_2.g(spacing), alignment, `$composer`, 6)
            val compositeKeyHash2: Int = `$composer`.E()
            val currentCompositeLocalMap2: S1_2 = `$composer`.t()
            val rememberedValue2: u_2 = m_2.d(`$composer`, modifier)
            if (`$composer`.J() == null) {
                s_2.b()
                throw NullPointerException()
            }
            `$composer`.C()
            if (`$composer`.q()) {
                `$composer`.s(constructor)
            } else {
                `$composer`.u()
            }
            i4.b(`$composer`, setMeasurePolicy, maybeCachedBoxMeasurePolicy2)
            i4.b(`$composer`, setCompositionLocalMap, currentCompositeLocalMap2)
            if (`$composer`.q() || `$composer`.h() != compositeKeyHash2) {
                ComposerOutline.setCompositeKeyHash(compositeKeyHash2, `$composer`, compositeKeyHash2, setCompositeKeyHash)
            }
            i4.b(`$composer`, setModifier, rememberedValue2)
            val row = b3_2.a
            val lessonDurationText2: String = lessonDurationText.getValue() as String
            val keyboardOptions: q2_2 = q2_2(3, 0, 123)
            // All three he.b calls pass row.a(modifier, 1.0f, true) and a fresh q2_2(3, 0, 123),
            // so they differ only in value, setter and label lambda.
            val lessonModifier: u_2 = row.a(modifier, 1.0f, true)
            `$composer`.L(-1986712869)
            val lessonChanged: Boolean = `$composer`.K(lessonDurationText)
            var lessonCallback: Any? = `$composer`.h()
            // empty holds x_2.a_2.a, the object every h() result below is compared to by identity
            // to decide whether a callback has to be built.
            val empty: Any? = x_2.a_2.a
            // A new StateValueSetter is made when K(lessonDurationText) is true or h() returns
            // empty; otherwise the object from h() is cast and used as onValueChange.
            if (lessonChanged || lessonCallback === empty) {
                // The lesson-duration setter is a StateValueSetter with 27 as first argument,
                // while the short- and long-break setters below are FieldUpdateLambda objects with
                // 2 and 3.
                lessonCallback = StateValueSetter(27, lessonDurationText)
                `$composer`.B(lessonCallback)
            }
            val onValueChange = lessonCallback as (String) -> Unit
            `$composer`.A()
            he.b(
                lessonDurationText2, onValueChange, lessonModifier, false, null, PeriodSeparatorLabelLambda, null, null,
                keyboardOptions, null, true, 0, 0, null, null, `$composer`, 1572864,
                12779520, 8224696,
            )
            // Same pattern as the lesson field, keyed on shortBreakText and labelled with
            // ClassIntervalLabelLambda; the long-break call below uses
            // BigClassIntervalLabelLambda.
            val shortBreakText2: String = shortBreakText.getValue() as String
            val keyboardOptions2: q2_2 = q2_2(3, 0, 123)
            val shortBreakModifier: u_2 = row.a(modifier, 1.0f, true)
            `$composer`.L(-1986695681)
            val shortBreakChanged: Boolean = `$composer`.K(shortBreakText)
            var shortBreakCallback: Any? = `$composer`.h()
            if (shortBreakChanged || shortBreakCallback === empty) {
                shortBreakCallback = FieldUpdateLambda(2, shortBreakText)
                `$composer`.B(shortBreakCallback)
            }
            val onShortBreakChange = shortBreakCallback as (String) -> Unit
            `$composer`.A()
            he.b(
                shortBreakText2, onShortBreakChange, shortBreakModifier, false, null, ClassIntervalLabelLambda, null, null,
                keyboardOptions2, null, true, 0, 0, null, null, `$composer`, 1572864,
                12779520, 8224696,
            )
            val longBreakText2: String = longBreakText.getValue() as String
            val keyboardOptions3: q2_2 = q2_2(3, 0, 123)
            val longBreakModifier: u_2 = row.a(modifier, 1.0f, true)
            `$composer`.L(-1986678467)
            val longBreakChanged: Boolean = `$composer`.K(longBreakText)
            var longBreakCallback: Any? = `$composer`.h()
            if (longBreakChanged || longBreakCallback === empty) {
                longBreakCallback = FieldUpdateLambda(3, longBreakText)
                `$composer`.B(longBreakCallback)
            }
            val onLongBreakChange = longBreakCallback as (String) -> Unit
            `$composer`.A()
            he.b(
                longBreakText2, onLongBreakChange, longBreakModifier, false, null, BigClassIntervalLabelLambda, null, null,
                keyboardOptions3, null, true, 0, 0, null, null, `$composer`, 1572864,
                12779520, 8224696,
            )
            // This I() follows the last of the three he.b calls emitted in the second block; the
            // unit hint, divider and section headers after it are emitted in the outer block.
            `$composer`.I()
            `$composer`.L(1242954039)
            // The hint, shown only when showHelperDescriptions is true, says all three values are
            // in minutes and names which period pairs each break sits between.
            if (uiState.showHelperDescriptions) {
                val unitHintStyle: s0_2 = ca.b(`$composer`).o
                El.b(
                    "单位均为分钟；小课间用于第1-2节、3-4节之间，大课间用于第2-3节、6-7节之间",
                    null, ca.a(`$composer`).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, unitHintStyle, `$composer`, 6, 0,
                    65530,
                )
            }
            `$composer`.A()
            V6.a(null, 0.0f, 0L, `$composer`, 0, 7)
            val morningCount2: Int = morningCount.b()
            val morningTimes2: String = morningTimes.getValue() as String
            val morningCount3: Int = morningCount.b()
            // Decrease is allowed only for a positive count and totalPeriods above 4: morning 3
            // with total 8 gives true, while total 4 gives false for every part whatever its
            // count.
            val morningCount4: Boolean = morningCount3 > 0 && totalPeriods > 4
            // Increase is allowed only below 10 in the part and below 20 in total: morning 9 with
            // total 19 gives true, while morning 10 or total 20 gives false.
            val morningCount5: Boolean = morningCount.b() < 10 && totalPeriods < 20
            `$composer`.L(1242979934)
            val morningDecreaseChanged: Boolean = `$composer`.K(morningCount)
            var obj: Any? = `$composer`.h()
            if (morningDecreaseChanged || obj === empty) {
                // Decrease and increase for one part are separate CalendarNavAction objects over
                // the same count state, differing only in the integer: 9 and 10 for morning, 5 and
                // 6 for afternoon, 7 and 8 for evening.
                obj = CalendarNavAction(morningCount, 9)
                `$composer`.B(obj)
            }
            val onMorningDecrease = obj as () -> Unit
            `$composer`.A()
            `$composer`.L(1242981886)
            val morningIncreaseChanged: Boolean = `$composer`.K(morningCount)
            var obj2: Any? = `$composer`.h()
            if (morningIncreaseChanged || obj2 === empty) {
                obj2 = CalendarNavAction(morningCount, 10)
                `$composer`.B(obj2)
            }
            val onMorningIncrease = obj2 as () -> Unit
            `$composer`.A()
            `$composer`.L(1242983959)
            val morningTimesChanged: Boolean = `$composer`.K(morningTimes)
            var obj3: Any? = `$composer`.h()
            if (morningTimesChanged || obj3 === empty) {
                // The time callback pairs this part's times state with the shared startTimeState,
                // passing 4 here, 5 for afternoon and 6 for evening.
                obj3 = ScheduleEventHandler(morningTimes, startTimeState, 4)
                `$composer`.B(obj3)
            }
            val onMorningTimeClick = obj3 as () -> Unit
            `$composer`.A()
            // SectionHeader takes label, count, times string, decrease flag, increase flag, then
            // the decrease, increase and time callbacks, so the flags and callbacks must stay in
            // this positional order.
            SectionHeader("上午", morningCount2, morningTimes2, morningCount4, morningCount5, onMorningDecrease, onMorningIncrease, onMorningTimeClick, `$composer`, 6)
            val afternoonCount2: Int = afternoonCount.b()
            val afternoonTimes2: String = afternoonTimes.getValue() as String
            // Afternoon and evening use the same limits as morning, each checked against its own
            // count but the same totalPeriods.
            val afternoonCount4: Boolean = afternoonCount.b() > 0 && totalPeriods > 4
            val afternoonCount5: Boolean = afternoonCount.b() < 10 && totalPeriods < 20
            `$composer`.L(1243002528)
            val afternoonDecreaseChanged: Boolean = `$composer`.K(afternoonCount)
            var obj4: Any? = `$composer`.h()
            if (afternoonDecreaseChanged || obj4 === empty) {
                obj4 = CalendarNavAction(afternoonCount, 5)
                `$composer`.B(obj4)
            }
            val onAfternoonDecrease = obj4 as () -> Unit
            `$composer`.A()
            `$composer`.L(1243004544)
            val afternoonIncreaseChanged: Boolean = `$composer`.K(afternoonCount)
            var obj5: Any? = `$composer`.h()
            if (afternoonIncreaseChanged || obj5 === empty) {
                obj5 = CalendarNavAction(afternoonCount, 6)
                `$composer`.B(obj5)
            }
            val onAfternoonIncrease = obj5 as () -> Unit
            `$composer`.A()
            `$composer`.L(1243006683)
            val afternoonTimesChanged: Boolean = `$composer`.K(afternoonTimes)
            var obj6: Any? = `$composer`.h()
            if (afternoonTimesChanged || obj6 === empty) {
                obj6 = ScheduleEventHandler(afternoonTimes, startTimeState, 5)
                `$composer`.B(obj6)
            }
            val onAfternoonTimeClick = obj6 as () -> Unit
            `$composer`.A()
            SectionHeader("下午", afternoonCount2, afternoonTimes2, afternoonCount4, afternoonCount5, onAfternoonDecrease, onAfternoonIncrease, onAfternoonTimeClick, `$composer`, 6)
            val eveningCount6: Int = eveningCount.b()
            val eveningTimes2: String = eveningTimes.getValue() as String
            val eveningCount8: Boolean = eveningCount.b() > 0 && totalPeriods > 4
            val eveningCount9: Boolean = eveningCount.b() < 10 && totalPeriods < 20
            `$composer`.L(1243025118)
            val eveningDecreaseChanged: Boolean = `$composer`.K(eveningCount)
            var obj7: Any? = `$composer`.h()
            if (eveningDecreaseChanged || obj7 === empty) {
                obj7 = CalendarNavAction(eveningCount, 7)
                `$composer`.B(obj7)
            }
            val onEveningDecrease = obj7 as () -> Unit
            `$composer`.A()
            `$composer`.L(1243027070)
            val eveningIncreaseChanged: Boolean = `$composer`.K(eveningCount)
            var obj8: Any? = `$composer`.h()
            if (eveningIncreaseChanged || obj8 === empty) {
                obj8 = CalendarNavAction(eveningCount, 8)
                `$composer`.B(obj8)
            }
            val onEveningIncrease = obj8 as () -> Unit
            `$composer`.A()
            `$composer`.L(1243029143)
            val eveningTimesChanged: Boolean = `$composer`.K(eveningTimes)
            var obj9: Any? = `$composer`.h()
            if (eveningTimesChanged || obj9 === empty) {
                obj9 = ScheduleEventHandler(eveningTimes, startTimeState, 6)
                `$composer`.B(obj9)
            }
            val onEveningTimeClick = obj9 as () -> Unit
            `$composer`.A()
            SectionHeader("晚上", eveningCount6, eveningTimes2, eveningCount8, eveningCount9, onEveningDecrease, onEveningIncrease, onEveningTimeClick, `$composer`, 6)
            // totalPeriods comes from the constructor, not from summing the three counts read
            // here; with total 10 and counts 4, 4 and 2 the line begins 共 10 节（上午 4 · 下午 4 · 晚上
            // 2）.
            val summary: String =
                "共 " + totalPeriods + " 节（上午 " + morningCount.b() + " · 下午 " + afternoonCount.b() +
                    " · 晚上 " + eveningCount.b() +
                    "），保存时自动同步当前课表每日节数"
            val summaryStyle: s0_2 = ca.b(`$composer`).l
            El.b(
                summary, null, ca.a(`$composer`).a, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, summaryStyle, `$composer`, 0, 0,
                65530,
            )
            // The lunch-break setter is a FieldUpdateLambda with 1 as first argument, cast to
            // (Boolean) -> Unit, unlike the String setters of the break fields.
            val checked: Boolean = includeLunchBreak.getValue() as Boolean
            `$composer`.L(1243051494)
            val lunchBreakChanged: Boolean = `$composer`.K(includeLunchBreak)
            var obj10: Any? = `$composer`.h()
            if (lunchBreakChanged || obj10 === empty) {
                obj10 = FieldUpdateLambda(1, includeLunchBreak)
                `$composer`.B(obj10)
            }
            val onCheckedChange = obj10 as (Boolean) -> Unit
            `$composer`.A()
            SwitchRow(
                "生成时自动包含午休（插在上午与下午之间）",
                checked, onCheckedChange, `$composer`, 6,
            )
            // The third block uses s3_2.a as its modifier instead of the plain one, with the same
            // k_2.g(8f) and alignment as the field block, and holds the two F1_2 calls.
            val modifier9: FillElement = s3_2.a
            val maybeCachedBoxMeasurePolicy3: Z2_2 = X2_2.a(k_2.g(spacing), alignment, `$composer`, 6)
            val compositeKeyHash3: Int = `$composer`.E()
            val currentCompositeLocalMap3: S1_2 = `$composer`.t()
            val rememberedValue3: u_2 = m_2.d(`$composer`, modifier9)
            if (`$composer`.J() == null) {
                s_2.b()
                throw NullPointerException()
            }
            `$composer`.C()
            if (`$composer`.q()) {
                `$composer`.s(constructor)
            } else {
                `$composer`.u()
            }
            i4.b(`$composer`, setMeasurePolicy, maybeCachedBoxMeasurePolicy3)
            i4.b(`$composer`, setCompositionLocalMap, currentCompositeLocalMap3)
            if (`$composer`.q() || `$composer`.h() != compositeKeyHash3) {
                ComposerOutline.setCompositeKeyHash(compositeKeyHash3, `$composer`, compositeKeyHash3, setCompositeKeyHash)
            }
            i4.b(`$composer`, setModifier, rememberedValue3)
            `$composer`.L(-1986555789)
            val periodsChanged: Boolean = `$composer`.K(periodsState)
            // Using or rather than || evaluates every K() and o() call on every run, so the same
            // checks are made whatever an earlier one returns; generatorConfig and timeScheme go
            // through o(), the state holders and onConfirm through K().
            val inputsChanged: Boolean = periodsChanged or `$composer`.o(generatorConfig) or `$composer`.K(lessonDurationText) or
                `$composer`.K(shortBreakText) or `$composer`.K(longBreakText) or `$composer`.K(morningCount) or
                `$composer`.K(morningTimes) or `$composer`.K(afternoonCount) or `$composer`.K(afternoonTimes) or
                `$composer`.K(eveningCount) or `$composer`.K(eveningTimes) or `$composer`.K(includeLunchBreak)
            // Splitting into inputsChanged, schemeChanged and confirmChanged only builds the same
            // OR step by step; anyChanged ends up covering all fifteen inputs.
            val schemeChanged: Boolean = inputsChanged or `$composer`.o(timeScheme)
            val confirmChanged: Boolean = schemeChanged or `$composer`.K(onConfirm)
            val anyChanged: Boolean = confirmChanged or `$composer`.K(saveEnabled)
            var lambda1: Any? = `$composer`.h()
            if (anyChanged || lambda1 === empty) {
                lambda1 = TimeSchemeGenerateAction(
                    timeScheme, periodsState, onConfirm, generatorConfig, lessonDurationText, shortBreakText,
                    longBreakText, morningCount, morningTimes, afternoonCount, afternoonTimes, eveningCount,
                    eveningTimes, includeLunchBreak, saveEnabled, 1,
                )
                `$composer`.B(lambda1)
            }
            // lambda10 goes to F1_2.c together with OutlinedButtonPreviewLambda, while lambda20
            // below goes to F1_2.a with ButtonGenerateSaveLambda.
            val lambda10 = lambda1 as () -> Unit
            `$composer`.A()
            F1_2.c(
                lambda10, row.a(modifier, 1.0f, true), false, null, null, null, null,
                OutlinedButtonPreviewLambda, `$composer`,
                805306368, 508,
            )
            `$composer`.L(-1986548430)
            // The second action runs the same fifteen checks in one expression, so both actions
            // are rebuilt under exactly the same conditions.
            val anyChanged2: Boolean = `$composer`.K(periodsState) or `$composer`.o(generatorConfig) or
                `$composer`.K(lessonDurationText) or `$composer`.K(shortBreakText) or `$composer`.K(longBreakText) or
                `$composer`.K(morningCount) or `$composer`.K(morningTimes) or `$composer`.K(afternoonCount) or
                `$composer`.K(afternoonTimes) or `$composer`.K(eveningCount) or `$composer`.K(eveningTimes) or
                `$composer`.K(includeLunchBreak) or `$composer`.o(timeScheme) or `$composer`.K(onConfirm) or
                `$composer`.K(saveEnabled)
            var lambda2: Any? = `$composer`.h()
            if (anyChanged2 || lambda2 === empty) {
                lambda2 = TimeSchemeGenerateAction(
                    timeScheme, periodsState, onConfirm, generatorConfig, lessonDurationText, shortBreakText,
                    longBreakText, morningCount, morningTimes, afternoonCount, afternoonTimes, eveningCount,
                    eveningTimes, includeLunchBreak, saveEnabled, 2,
                )
                `$composer`.B(lambda2)
            }
            val lambda20 = lambda2 as () -> Unit
            `$composer`.A()
            // This call passes 1.3f to row.a where the preview call passes 1.0f; apart from that
            // and the lambdas, both receive the same flags.
            F1_2.a(
                lambda20, row.a(modifier, 1.3f, true), false, null, null, null, null, null, null,
                ButtonGenerateSaveLambda, `$composer`,
                805306368, 508,
            )
            // These two I() calls follow the third block's F1_2 calls; together with the earlier
            // I() they equal the three C() calls in number, the third block's coming before the
            // outer one's.
            `$composer`.I()
            `$composer`.I()
            return
        }
        // On the skipped path e() is the only call made, and no state is read.
        `$composer`.e()
    }
}
