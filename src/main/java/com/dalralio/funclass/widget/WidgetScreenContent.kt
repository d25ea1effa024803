/*
 * Composes the widget configuration form for one widget id and connects it to loading and saving.
 * invoke first keeps a scope holder and seven state objects across recompositions: a list, a Long
 * background colour, a Float opacity starting at 0.92, and four booleans. LoadBindingCoroutine is
 * given every one of those states and handed to x0_2.e, so loaded values can replace the defaults.
 * The form rows then read and write the same state objects. The action passed to F1_2 is a
 * WidgetConfigLoader holding the scope, the id and all states except the list. The private
 * FieldUpdateLambda at the end adapts Boolean states for the shared update helper.
 */
package com.dalralio.funclass.widget

import androidx.compose.runtime.*
import androidx.compose.ui.*
import androidx.compose.foundation.Y2_2
import androidx.compose.foundation.layout.I2_2
import androidx.compose.foundation.layout.L2_2
import androidx.compose.foundation.layout.m1_2
import androidx.compose.foundation.layout.s3_2
import androidx.compose.foundation.layout.v3_2
import androidx.compose.material3.El
import androidx.compose.material3.F1_2
import androidx.compose.material3.ca
import androidx.compose.material3.yf
import androidx.compose.material3.zi
import androidx.compose.runtime.A1_2
import androidx.compose.runtime.C1_2
import androidx.compose.runtime.M1_2
import androidx.compose.runtime.S1_2
import androidx.compose.runtime.U1_2
import androidx.compose.runtime.i4
import androidx.compose.runtime.u3_2
import androidx.compose.runtime.x0_2
import androidx.compose.runtime.x_2
import androidx.compose.runtime.y1_2
import com.dalralio.funclass.ui.screens.FieldUpdateLambda
import outline.ComposeOutlines as ComposeHelpers

/**
 * The activity and appWidgetId are captured once. They serve as inputs to both the loader and the
 * save action, and as the change keys that decide when those two objects are rebuilt.
 */
internal class WidgetScreenContent(
    private val activity: WidgetConfigActivity,
    private val appWidgetId: Int
) : (x_2, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: x_2, changed: Int) {
        // The body runs unless the low two bits of changed equal 2 and D() returns true. For
        // example, changed 0 always composes, while changed 2 with D() true goes to e() at the
        // end.
        if ((changed and 3) != 2 || !composer.D()) {
             // Coroutine scope tied to this composition
             var scopeHolder = composer.h()
             val empty = x_2.a_2.a
             // Only an empty slot triggers building a W_2 from x0_2.g(composer) and storing it.
             // Later passes reuse the same holder, so the scope read from d stays the same and can
             // act as a change key for the save action.
             if (scopeHolder == empty) {
                 val composeId = x0_2.g(composer)
                 val canceller = androidx.compose.runtime.W_2(composeId)
                 composer.B(canceller)
                 scopeHolder = canceller
             }
             val scope = (scopeHolder as androidx.compose.runtime.W_2).d
             // Each state below uses the same pattern inside its own L/A group with a fixed key.
             // The slot value is reused unless it equals the empty marker, and only then is the
             // initial value created and stored. Keeping the groups in this order keeps each cast
             // matched to the state stored in its slot.
             composer.L(-2007304430)
             var wallpapersState = composer.h()
             if (wallpapersState == empty) {
                 // Starts as an empty list. Only the loader and the table selector row receive
                 // this state; the save action does not.
                 wallpapersState = u3_2.g(emptyList<Any?>())
                 composer.B(wallpapersState)
             }
             val wallpapers = wallpapersState as C1_2<List<Any?>>
             composer.A()
             composer.L(-2007301224)
             var bgColorState = composer.h()
             if (bgColorState == empty) {
                 // Starts at 0L. It is shared by the loader, the table selector row and the save
                 // action.
                 bgColorState = M1_2(0L)
                 composer.B(bgColorState)
             }
             val bgColor = bgColorState as A1_2
             composer.A()
             composer.L(-2007299076)
             var bgOpacityState = composer.h()
             if (bgOpacityState == empty) {
                 // The default 0.92 shows as 92 in the opacity label and lies inside the
                 // 0.2f..1.0f range given to zi.c.
                 bgOpacityState = U1_2.a(0.92f)
                 composer.B(bgOpacityState)
             }
             val bgOpacity = bgOpacityState as y1_2
             composer.A()
             composer.L(-2007296650)
             var showClassroomState = composer.h()
             if (showClassroomState == empty) {
                 // Classroom display defaults to true.
                 showClassroomState = u3_2.g(true)
                 composer.B(showClassroomState)
             }
             val showClassroom = showClassroomState as C1_2<Boolean>
             composer.A()
             composer.L(-2007294441)
             var showTeacherState = composer.h()
             if (showTeacherState == empty) {
                 // Teacher display is the only toggle that defaults to false.
                 showTeacherState = u3_2.g(false)
                 composer.B(showTeacherState)
             }
             val showTeacher = showTeacherState as C1_2<Boolean>
             composer.A()
             composer.L(-2007291978)
             var showTodoState = composer.h()
             if (showTodoState == empty) {
                 showTodoState = u3_2.g(true)
                 composer.B(showTodoState)
             }
             val showTodo = showTodoState as C1_2<Boolean>
             composer.A()
             composer.L(-2007289610)
             var colorfulCardsState = composer.h()
             if (colorfulCardsState == empty) {
                 colorfulCardsState = u3_2.g(true)
                 composer.B(colorfulCardsState)
             }
             val colorfulCards = colorfulCardsState as C1_2<Boolean>
             composer.A()
             // Loads the stored configuration into the states above
             composer.L(-2007286648)
             // The two results are combined with or, so a change in either the activity or the id
             // rebuilds the loader. Otherwise the instance stored on the first pass is reused.
             val loaderChanged = composer.o(activity) or composer.l(appWidgetId)
             var loadConfig = composer.h()
             if (loaderChanged || loadConfig == empty) {
                 loadConfig = LoadBindingCoroutine(
                         activity,
                         appWidgetId,
                         wallpapers,
                         bgColor,
                         bgOpacity,
                         showClassroom,
                         showTeacher,
                         showTodo,
                         colorfulCards,
                         null
                 )
                 composer.B(loadConfig)
             }
             // The cast relies on LoadBindingCoroutine being usable as a two-argument function; the
             // value stored in this slot is always that loader.
             val load = loadConfig as (Any?, Any?) -> Any?
             composer.A()

             // Only the loader and Unit are passed here. The loader already holds the activity,
             // the id and all seven states, so no other inputs are supplied to x0_2.e.
             x0_2.e(
                 composer,
                 load,
                 Unit
             )
             // Content goes into two argument slots: widgetButtonContent in the second and the
             // form lambda in the tenth. The remaining nulls and zeros are passed through.
             yf.a(
                     null,
                     WidgetComposables.widgetButtonContent,
                     null,
                     null,
                     null,
                     0,
                     0.toLong(),
                     0.toLong(),
                     null,
                     androidx.compose.runtime.internal.u_2.c(-2093270488, { paddingValues: L2_2, innerComposer: x_2, contentValue: Int ->
                         var dirty = contentValue
                         // Bit 4 or bit 2 is added only when the caller left both bits of 6 clear,
                         // depending on innerComposer.K(paddingValues). For example, contentValue
                         // 0 with K returning false gives dirty 2.
                         if ((contentValue and 6) == 0) {
                             dirty = contentValue or
                                     (if (innerComposer.K(paddingValues)) 4 else 2)
                         }
                         // With dirty 2, the value 2 and 19 is 2, not 18, so the form is composed.
                         // Skipping needs bits 16 and 2 set, bit 1 clear, and D() returning true.
                         if ((dirty and 19) != 18 ||
                                         !innerComposer.D()
                         ) {
                             // paddingValues from yf.a are applied first and 16f second. The
                             // result is combined through Y2_2.c with Y2_2.b(innerComposer) and
                             // becomes the base of contentMod2 below.
                             val contentMod = Y2_2
                                     .c(
                                             I2_2.f(
                                                     I2_2.e(
                                                             s3_2.c,
                                                             paddingValues
                                                     ),
                                                     16f
                                             ),
                                             Y2_2.b(innerComposer)
                                     )
                             val vGap = androidx.compose.foundation.layout.k_2.g(12f)
                             val columnMeasurer = androidx.compose.foundation.layout.P_2.a(
                                     vGap,
                                     androidx.compose.ui.d_2.a_2.m,
                                     innerComposer,
                                     6
                             )
                             val keyHash = innerComposer.E()
                             val localMap: S1_2 = innerComposer.t()
                             val contentMod2 = androidx.compose.ui.m_2.d(
                                     innerComposer,
                                     contentMod
                             )
                             val nodeFactory = androidx.compose.ui.node.l_2.a_2.b
                             // If J() returns null, s_2.b() is called and a NullPointerException
                             // is thrown, so no column node is opened.
                             if (innerComposer.J() == null) {
                                 androidx.compose.runtime.s_2
                                         .b()
                                 throw NullPointerException()
                             }
                             innerComposer.C()
                             // q() takes the role that O has in settingRow: when true,
                             // s(nodeFactory) runs; otherwise u(). The three i4.b calls that
                             // follow pass columnMeasurer, localMap and contentMod2 in the same
                             // order settingRow uses.
                             if (innerComposer.q()) {
                                 innerComposer.s(nodeFactory)
                             } else {
                                 innerComposer.u()
                             }
                             i4.b(
                                     innerComposer,
                                     androidx.compose.ui.node.l_2.a_2.f_4,
                                     columnMeasurer
                             )
                             i4.b(
                                     innerComposer,
                                     androidx.compose.ui.node.l_2.a_2.e_4,
                                     localMap
                             )
                             val setKeyHash = androidx.compose.ui.node.l_2.a_2.g
                             // The hash is rewritten only on the q() path or when h() differs from
                             // the hash read from E() before the node was opened.
                             if (innerComposer.q() ||
                                             innerComposer.h() != keyHash
                             ) {
                                 ComposeHelpers.updateCompositeKeyHash(
                                         keyHash,
                                         innerComposer,
                                         keyHash,
                                         setKeyHash
                                 )
                             }
                             i4.b(
                                     innerComposer,
                                     androidx.compose.ui.node.l_2.a_2.d_4,
                                     contentMod2
                             )
                             // Heading of the form. It is the only text call here that also passes
                             // ca.b(innerComposer).h.
                             El.b(
                                     "绑定课表",
                                     null,
                                     0.toLong(),
                                     0.toLong(),
                                     null,
                                     null,
                                     null,
                                     0.toLong(),
                                     null,
                                     null,
                                     0.toLong(),
                                     0,
                                     false,
                                     0,
                                     0,
                                     null,
                                     ca.b(innerComposer).h,
                                     innerComposer,
                                     6,
                                     0,
                                     65534
                             )
                             // The selector row shares bgColor with the loader and the save
                             // action, and shares wallpapers with the loader. It therefore works
                             // on the same state objects as both.
                             val tableSelectorContent = TableSelectorRowContent(
                                     bgColor,
                                     wallpapers
                             )
                             // m1_2.a receives the two spacings built from 8f and 4f, and the
                             // selector content wrapped with its own fixed key.
                             m1_2.a(
                                     null,
                                     androidx.compose.foundation.layout.k_2
                                             .g(8f),
                                     androidx.compose.foundation.layout.k_2
                                             .g(4f),
                                     0,
                                     0,
                                     null,
                                     androidx.compose.runtime.internal.u_2.c(
                                             2143266541,
                                             tableSelectorContent,
                                             innerComposer
                                     ),
                                     innerComposer,
                                     1573296,
                                     57
                             )
                             // With the default 0.92, bgOpacity.d() times 100 gives 92, which is
                             // passed with the label text and a percent sign. toInt truncates, so
                             // 0.925 would show 92 and the lower bound 0.2 shows 20.
                             El.b(
                                     ComposeHelpers
                                             .concatNumber(
                                                     (bgOpacity.d() * 100).toInt(),
                                                     "背景不透明度：",
                                                     "%"
                                             ),
                                     null,
                                     0.toLong(),
                                     0.toLong(),
                                     null,
                                     null,
                                     null,
                                     0.toLong(),
                                     null,
                                     null,
                                     0.toLong(),
                                     0,
                                     false,
                                     0,
                                     0,
                                     null,
                                     null,
                                     innerComposer,
                                     0,
                                     0,
                                     131070
                             )
                             val opacityValue = bgOpacity.d()
                             innerComposer.L(-696555741)
                             var opacityChange = innerComposer.h()
                             val emptySlot = x_2.a_2.a
                             if (opacityChange == emptySlot) {
                                 // Created only when the slot is empty, from the number 4 and
                                 // bgOpacity. The same callback object is therefore handed to zi.c
                                 // on every later pass.
                                 opacityChange = androidx.room.i_2(
                                         4,
                                         bgOpacity
                                 )
                                 innerComposer.B(opacityChange)
                             }
                             val onOpacityChange = opacityChange as (Float) -> Unit
                             innerComposer.A()
                             // The range handed over is 0.2f..1.0f, which on the label's scale
                             // runs from 20 to 100 and contains the 0.92 default.
                             zi.c(
                                     opacityValue,
                                     onOpacityChange,
                                     null,
                                     false,
                                     0.2f..1.0f,
                                     null,
                                     null,
                                     innerComposer,
                                     48
                             )
                             // Each of the four toggles repeats one pattern. It reads the current
                             // value, reuses or creates a FieldUpdateLambda with its own number
                             // from 11 to 14 inside a keyed group, and then calls settingRow.
                             val classroomValue = showClassroom.value
                             innerComposer.L(-696552472)
                             var classroomChange = innerComposer.h()
                             if (classroomChange == emptySlot) {
                                 classroomChange = FieldUpdateLambda(
                                         11,
                                         showClassroom
                                 )
                                 innerComposer.B(classroomChange)
                             }
                             val onClassroomChange = classroomChange as (Boolean) -> Unit
                             innerComposer.A()
                             // The 390 passed here is the changed value that settingRow combines
                             // with 16 or 32 in its skip test.
                             this@WidgetScreenContent.activity.settingRow(
                                     "显示上课教室",
                                     classroomValue,
                                     onClassroomChange,
                                     innerComposer,
                                     390
                             )
                             val classTeacherValue = showTeacher.value
                             innerComposer.L(-696549945)
                             var teacherChange = innerComposer.h()
                             if (teacherChange == emptySlot) {
                                 teacherChange = FieldUpdateLambda(
                                         12,
                                         showTeacher
                                 )
                                 innerComposer.B(teacherChange)
                             }
                             val onTeacherChange = teacherChange as (Boolean) -> Unit
                             innerComposer.A()
                             this@WidgetScreenContent.activity.settingRow(
                                     "显示任课教师",
                                     classTeacherValue,
                                     onTeacherChange,
                                     innerComposer,
                                     390
                             )
                             val overlayTodoValue = showTodo.value
                             innerComposer.L(-696547154)
                             var todoChange = innerComposer.h()
                             if (todoChange == emptySlot) {
                                 todoChange = FieldUpdateLambda(
                                         13,
                                         showTodo
                                 )
                                 innerComposer.B(todoChange)
                             }
                             val onTodoChange = todoChange as (Boolean) -> Unit
                             innerComposer.A()
                             this@WidgetScreenContent.activity.settingRow(
                                     "叠加显示日程待办",
                                     overlayTodoValue,
                                     onTodoChange,
                                     innerComposer,
                                     390
                             )
                             val colorfulCardsValue = colorfulCards.value
                             innerComposer.L(-696544276)
                             var colorfulChange = innerComposer.h()
                             if (colorfulChange == emptySlot) {
                                 colorfulChange = FieldUpdateLambda(
                                         14,
                                         colorfulCards
                                 )
                                 innerComposer.B(colorfulChange)
                             }
                             val onColorfulChange = colorfulChange as (Boolean) -> Unit
                             innerComposer.A()
                             this@WidgetScreenContent.activity.settingRow(
                                     "彩色课程卡片",
                                     colorfulCardsValue,
                                     onColorfulChange,
                                     innerComposer,
                                     390
                             )
                             // Placed after the last toggle, v3_2.a receives a modifier from
                             // s3_2.f with 12f before the save control.
                             v3_2.a(
                                     innerComposer,
                                     s3_2.f(
                                             androidx.compose.ui.u_2.a_2.d,
                                             12f
                                     )
                             )
                             innerComposer.L(-696537442)
                             // The save action is rebuilt when o or l flags the activity, the id
                             // or the scope. The list state is not among its keys, unlike the
                             // loader, whose keys are the activity and the id.
                             var save = innerComposer.o(this@WidgetScreenContent.activity)
                             save = ((save or innerComposer.l(this@WidgetScreenContent.appWidgetId)) or innerComposer.o(
                                     scope
                             ))
                             var saveAction = innerComposer.h()
                             if (save || saveAction == emptySlot) {
                                 // Receives the scope held at the top of invoke, together with the
                                 // id and the colour, opacity and four boolean states. The list
                                 // state is not passed in.
                                 saveAction = WidgetConfigLoader(
                                         this@WidgetScreenContent.activity,
                                         this@WidgetScreenContent
                                                 .appWidgetId,
                                         scope,
                                         bgColor,
                                         bgOpacity,
                                         showClassroom,
                                         showTeacher,
                                         showTodo,
                                         colorfulCards
                                 )
                                 innerComposer.B(saveAction)
                             }
                             val onSave = saveAction as () -> Unit
                             innerComposer.A()
                             // onSave is the first argument, followed by s3_2.a, the same value
                             // settingRow uses for its row. saveAndApplyContent fills the content
                             // slot.
                             F1_2.a(
                                     onSave,
                                     s3_2.a,
                                     false,
                                     null,
                                     null,
                                     null,
                                     null,
                                     null,
                                     null,
                                     WidgetComposables.saveAndApplyContent,
                                     innerComposer,
                                     805306416,
                                     508
                             )
                             innerComposer.I()
                         } else {
                             // Skip path of the form lambda, taken when the test on dirty held.
                             innerComposer.e()
                         }
                         Unit
                     }, composer),
                     composer,
                     805306416,
                     509
             )
        } else {
             // Skip path of invoke; no state is read and no form is composed.
             composer.e()
        }
    }
}

/**
 * Widens a Boolean state to MutableState<Any?> so it can be given to the two-argument
 * FieldUpdateLambda from the screens package. The kind number, 11 to 14 at the call sites above,
 * is passed on unchanged.
 */
@Suppress("UNCHECKED_CAST")
private fun FieldUpdateLambda(kind: Int, state: MutableState<Boolean>) = FieldUpdateLambda(kind, state as MutableState<Any?>)
