/*
 * Emits one layout node holding two buttons side by side. Each button gets a click handler that
 * combines one callback with backDispatcher, viewModel and stateHolder. After the flag check,
 * invoke sets up the node and then builds each handler inside its own L/A block. It passes each
 * handler to F1_2.c with the same kind of modifier and padding. A handler is rebuilt only when the
 * K/o checks on its inputs report true or h() yields the x_2.a_2.a sentinel; otherwise the value
 * read from h() is used.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.*
import androidx.compose.ui.*

import androidx.compose.foundation.layout.FillElement
import com.dalralio.funclass.ui.AppViewModel
import compose.NodeHelper as ComposeHelpers

/**
 * backDispatcher, viewModel and stateHolder are passed unchanged into both handlers; only the
 * callback and the mode number differ between the two buttons.
 */
internal class ActionButtonsItem2(
    private val onEdit: Function0<Unit>,
    private val backDispatcher: androidx.activity.compose.s_2,
    private val viewModel: AppViewModel,
    private val onDelete: Function0<Unit>,
    private val stateHolder: androidx.compose.runtime.C1_2<*>,
) : Function3<androidx.compose.foundation.lazy.y_2, androidx.compose.runtime.x_2, Int, Unit> {

    override fun invoke(y2: androidx.compose.foundation.lazy.y_2, composer: androidx.compose.runtime.x_2, flags: Int) {
        val r = flags
        // Masking with 17 keeps bits 1 and 16, and the early exit needs bit 16 set and bit 1
        // clear. For example, flags 16 gives 16 and may skip, while flags 17 gives 17 and always
        // renders. Even then D() must return true before e() runs in place of the body.
        if ((r and 17) == 16 && composer.D()) {
            composer.e()
            return
        }
        val horizontalSpace = androidx.compose.ui.u_2.a_2.d
        val fillWidth: FillElement = androidx.compose.foundation.layout.s3_2.a
        val columnVertical = androidx.compose.foundation.layout.k_2.a
        val horizontalVertical = androidx.compose.foundation.layout.X2_2.a(
            androidx.compose.foundation.layout.k_2.g(8f), androidx.compose.ui.d_2.a_2.j, composer, 6
        )
        val groupId = composer.E()
        val scrollStateNestedGroup = composer.t()
        val fillWidthChained = androidx.compose.ui.m_2.d(composer, fillWidth)
        val vectorPainter = androidx.compose.ui.node.l_2.a_2.b

        // Emit the row layout node
        if (composer.J() == null) {
            // A null from J() ends the call here: s_2.b() runs, then a NullPointerException is
            // thrown, so C() and the setters below are never reached.
            androidx.compose.runtime.s_2.b()
            throw NullPointerException()
        }
        composer.C()
        if (composer.q()) {
            composer.s(vectorPainter)
        } else {
            composer.u()
        }
        androidx.compose.runtime.i4.b(composer, androidx.compose.ui.node.l_2.a_2.f_4, horizontalVertical)
        androidx.compose.runtime.i4.b(composer, androidx.compose.ui.node.l_2.a_2.e_4, scrollStateNestedGroup)
        val elementWiseVertical = androidx.compose.ui.node.l_2.a_2.g
        // applyIntPair runs when q() is true or when the value from h() differs from groupId, with
        // groupId passed as both the first and the third argument.
        if (composer.q() || composer.h() != groupId) {
            ComposeHelpers.applyIntPair(groupId, composer, groupId, elementWiseVertical)
        }
        androidx.compose.runtime.i4.b(composer, androidx.compose.ui.node.l_2.a_2.d_4, fillWidthChained)
        val horizontalField = androidx.compose.foundation.layout.b3_2.a
        val mediumSpacing = 10f
        val buttonPaddingHorizontal = androidx.compose.foundation.layout.N2_2(mediumSpacing, mediumSpacing, mediumSpacing, mediumSpacing)
        // Both buttons get a modifier from the same call with 1.0f and true, and padding of 10f on
        // all four sides.
        val weightedModifier = horizontalField.a(horizontalSpace, 1.0f, true)
        composer.L(819860502)

        val editLambda = onEdit
        // stateHolder is captured by the handler but is not part of this check, so a new
        // stateHolder alone does not cause a rebuild.
        val modifier3 = composer.K(editLambda) or composer.o(backDispatcher) or composer.o(viewModel)
        var func3 = composer.h()
        val c3 = androidx.compose.runtime.x_2.a_2.a
        if (modifier3 || func3 == c3) {
            func3 = ExportClickHandler(editLambda, backDispatcher, viewModel, stateHolder, 1)
            composer.B(func3)
        }
        composer.A()
        androidx.compose.material3.F1_2.c(func3 as () -> Unit, weightedModifier, false, null, null, null, buttonPaddingHorizontal, ImportExportComposables.exportFunClassButton, composer, 817889280, 380)

        val buttonPaddingHorizontal2 = androidx.compose.foundation.layout.N2_2(mediumSpacing, mediumSpacing, mediumSpacing, mediumSpacing)
        val weightedModifier2 = horizontalField.a(horizontalSpace, 1.0f, true)
        composer.L(819878830)

        val deleteLambda = onDelete
        // Same rebuild rule as the first button, with onDelete checked in place of onEdit and mode
        // 2 instead of 1.
        val obj8 = composer.K(deleteLambda) or composer.o(backDispatcher) or composer.o(viewModel)
        var func3b = composer.h()
        if (obj8 || func3b == c3) {
            func3b = ExportClickHandler(deleteLambda, backDispatcher, viewModel, stateHolder, 2)
            composer.B(func3b)
        }
        composer.A()

        androidx.compose.material3.F1_2.c(func3b as () -> Unit, weightedModifier2, false, null, null, null, buttonPaddingHorizontal2, ImportExportComposables.exportCsvButton, composer, 817889280, 380)

        composer.I()
    }
}
