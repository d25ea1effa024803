/*
 * Lays out the date settings as a column: a row of two options driven by one Boolean, the 生效日期
 * picker field, the 补上哪一天的课 picker field shown only while showPickers is true, and a title text
 * field. The two options read opposite sides of showPickers. Flipping that state therefore swaps
 * which option is marked and also shows or hides the second picker field. Every click or change
 * handler follows one pattern: composer.h() is read, and a new handler is built and passed to
 * composer.B() only when that returns x_2.a_2.a. The column and the row are each opened with C()
 * and closed with I().
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.*
import androidx.compose.ui.*
import androidx.compose.foundation.layout.*
import androidx.compose.material3.*
import androidx.compose.material3.P2_2
import androidx.compose.material3.he
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.i4
import androidx.compose.runtime.s_2
import androidx.compose.runtime.x_2
import androidx.compose.ui.d_2
import androidx.compose.ui.node.l_2
import com.dalralio.funclass.ui.components.DateTimePickerComponents
import outline.ComposeOutline
import app.icons.CalendarIcons
import java.time.LocalDate

/** 日期区段：两个互斥选项 + 生效日期 + 补课日期(可选) + 文本输入框 */
internal class DatePickerSection(
    private val showPickers: MutableState<Boolean>,
    private val startDate: MutableState<LocalDate>,
    private val endDate: MutableState<*>,
    private val makeUpDate: MutableState<LocalDate>,
    private val titleText: MutableState<String>
) : Function2<androidx.compose.runtime.x_2, Int, Unit> {

    override fun invoke(composer: x_2, flags: Int) {
        // Only the lowest two bits are tested here. Flags 2 leaves the choice to composer.D(),
        // while flags 0, 1 or 3 always lay out the content.
        if ((flags and 3) != 2 || !composer.D()) {
            val columnArrangement = androidx.compose.foundation.layout.k_2.a
            val spacedColBy = androidx.compose.foundation.layout.k_2.g(10f)
            val fillModifier = androidx.compose.ui.u_2.a_2.d
            // Column children are spaced through k_2.g(10f), while the options row below uses
            // k_2.g(8f).
            val columnPolicy = androidx.compose.foundation.layout.P_2.a(
                spacedColBy,
                d_2.a_2.m,
                composer,
                6
            )
            val compId = composer.E()
            val scope = composer.t()
            val mergedColumn = androidx.compose.ui.m_2.d(composer, fillModifier)
            val setOriginalCallback = l_2.a_2.b
            // A null composer.J() stops here with s_2.b() and a NullPointerException before C()
            // runs. The options row repeats this guard.
            if (composer.J() == null) {
                s_2.b()
                throw NullPointerException()
            }
            composer.C()
            if (composer.q()) {
                composer.s(setOriginalCallback)
            } else {
                composer.u()
            }
            i4.b(composer, l_2.a_2.f_4, columnPolicy)
            i4.b(composer, l_2.a_2.e_4, scope)
            val setComposableLambda = l_2.a_2.g
            // ComposeOutline.updateKeyHash runs only when q() is true or when h() differs from the
            // compId read at the start of the column.
            if (composer.q() || composer.h() != compId) {
                ComposeOutline.updateKeyHash(
                    compId,
                    composer,
                    compId,
                    setComposableLambda
                )
            }
            i4.b(composer, l_2.a_2.d_4, mergedColumn)
            // 选项行：两个互斥的选项
            val row1Arrangement = androidx.compose.foundation.layout.k_2.g(8f)
            val row1Policy = androidx.compose.foundation.layout.X2_2.a(
                row1Arrangement,
                d_2.a_2.j,
                composer,
                6
            )
            val row1CompId = composer.E()
            val row1Scope = composer.t()
            val mergedRow1 = androidx.compose.ui.m_2.d(composer, fillModifier)
            if (composer.J() == null) {
                s_2.b()
                throw NullPointerException()
            }
            composer.C()
            if (composer.q()) {
                composer.s(setOriginalCallback)
            } else {
                composer.u()
            }
            i4.b(composer, l_2.a_2.f_4, row1Policy)
            i4.b(composer, l_2.a_2.e_4, row1Scope)
            if (composer.q() || composer.h() != row1CompId) {
                ComposeOutline.updateKeyHash(
                    row1CompId,
                    composer,
                    row1CompId,
                    setComposableLambda
                )
            }
            i4.b(composer, l_2.a_2.d_4, mergedRow1)
            // The first option gets the negation of showPickers and the second gets its plain
            // value, so exactly one of the two receives true at any moment.
            val showPickersValue = !this.showPickers.value
            composer.L(1855458415)
            // WebViewStateTask(8, showPickers) is created only when h() returns the x_2.a_2.a
            // marker, and it is then handed to B(). Any other value from h() is cast to Function0
            // and used as it is, so a non-function value would fail that cast.
            var startToggleTag = composer.h()
            if (startToggleTag === x_2.a_2.a) {
                startToggleTag = WebViewStateTask(8, this.showPickers)
                composer.B(startToggleTag)
            }
            val startToggle = startToggleTag as Function0<Unit>
            composer.A()
            P2_2.c(
                showPickersValue,
                startToggle,
                ScreenComposableLambdas.composableLambda50,
                null,
                false,
                null,
                null,
                null,
                null,
                composer,
                432
            )
            val showPickersValue2 = this.showPickers.value
            // The second option's handler uses code 9 on the same showPickers state, under its own
            // L key.
            composer.L(1855461998)
            var endToggleTag = composer.h()
            if (endToggleTag === x_2.a_2.a) {
                endToggleTag = WebViewStateTask(9, this.showPickers)
                composer.B(endToggleTag)
            }
            val endToggle = endToggleTag as Function0<Unit>
            composer.A()
            P2_2.c(
                showPickersValue2,
                endToggle,
                ScreenComposableLambdas.composableLambda51,
                null,
                false,
                null,
                null,
                null,
                null,
                composer,
                432
            )
            // This I() ends the options row; the picker fields and the text field below belong to
            // the outer column.
            composer.I()
            // The date is shown through LocalDate.toString, which gives the ISO year-month-day
            // form.
            val startDateValue = this.startDate.value.toString()
            val calendarIcon = CalendarIcons.calendarIcon()
            val fillWidth = androidx.compose.foundation.layout.s3_2.a
            composer.L(1666091134)
            val endDateState = this.endDate
            // The 生效日期 click handler is WebViewStateTask(10, endDate). The second picker field
            // below uses code 11 on the same endDate state.
            var startDateClickTag = composer.h()
            if (startDateClickTag === x_2.a_2.a) {
                startDateClickTag = WebViewStateTask(10, endDateState)
                composer.B(startDateClickTag)
            }
            val startDateClick = startDateClickTag as Function0<Unit>
            composer.A()
            DateTimePickerComponents.pickerField(
                "生效日期",
                startDateValue,
                calendarIcon,
                fillWidth,
                startDateClick,
                composer,
                27654
            )
            // The group keyed 1666093942 is entered before the check and left with A() after it,
            // so the L/A pair runs on both branches.
            composer.L(1666093942)
            if (this.showPickers.value) {
                // makeUpDate is read only while showPickers is true, which is when the second
                // option is the selected one.
                val makeUpDateValue = this.makeUpDate.value.toString()
                val makeUpIcon = CalendarIcons.calendarIcon()
                composer.L(1666104062)
                var makeUpClickTag = composer.h()
                if (makeUpClickTag === x_2.a_2.a) {
                    makeUpClickTag = WebViewStateTask(11, endDateState)
                    composer.B(makeUpClickTag)
                }
                val makeUpClick = makeUpClickTag as Function0<Unit>
                composer.A()
                DateTimePickerComponents.pickerField(
                    "补上哪一天的课",
                    makeUpDateValue,
                    makeUpIcon,
                    fillWidth,
                    makeUpClick,
                    composer,
                    27654
                )
            }
            composer.A()
            val titleValue = this.titleText.value
            composer.L(1666110443)
            // The title field's handler is StateSetter(21, titleText), stored the same way as the
            // click handlers. It is passed to he.b together with the current titleText value.
            var titleSetterTag = composer.h()
            if (titleSetterTag === x_2.a_2.a) {
                titleSetterTag = StateSetter(21, this.titleText)
                composer.B(titleSetterTag)
            }
            val titleSetter = titleSetterTag as Function1<String, Unit>
            composer.A()
            he.b(
                titleValue,
                titleSetter,
                fillWidth,
                false,
                null,
                ScreenComposableLambdas.composableLambda52,
                null,
                null,
                null,
                null,
                true,
                0,
                0,
                null,
                null,
                composer,
                1573296,
                12582912,
                8257464
            )
            // This I() ends the outer column opened at the top.
            composer.I()
        } else {
            // When the two low bits equal 2 and D() is true, only composer.e() runs and no field
            // is laid out.
            composer.e()
        }
    }
}
