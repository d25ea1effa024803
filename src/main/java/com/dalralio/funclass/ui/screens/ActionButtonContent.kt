/*
 * Gives a composable body that builds a click handler from onClick, countState and flagState and
 * passes it to F1_2.a, with ImportExportComposables.parseImportButton as content. The handler is
 * read from composer.h() and rebuilt as a NameSubmitAction only when composer.K(onClick) returns
 * true or h() returns Composer.a_2.a.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.*
import androidx.compose.ui.*

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

internal class ActionButtonContent(
    private val onClick: (String) -> Unit,
    private val countState: MutableState<String>,
    private val flagState: MutableState<String>
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The body is skipped only when the low two bits of changed equal 2 and composer.D()
        // returns true. With changed = 2 the outcome rests on D(); with changed = 0 or 1 the body
        // runs.
        if ((changed and 3) != 2 || !composer.D()) {
            composer.L(-2128514845)
            val onClick = onClick
            val changedOnClick = composer.K(onClick)
            var next = composer.h()
            if (changedOnClick || next == Composer.a_2.a) {
                val flagState = flagState
                val countState = countState
                next = NameSubmitAction(onClick.asL2(), countState, flagState, 1)
                composer.B(next)
            }
            val onSubmit = next as () -> Unit
            composer.A()

            androidx.compose.material3.F1_2.a(
                onSubmit,
                null,
                false,
                null,
                null,
                null,
                null,
                null,
                null,
                ImportExportComposables.parseImportButton,
                composer,
                805306368,
                510
            )
        } else {
            composer.e()
        }
    }
}
