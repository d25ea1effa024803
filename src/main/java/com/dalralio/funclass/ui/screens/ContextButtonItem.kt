/*
 * Composes one lazy-list item. The click action is a ContextCallbackAction holding the context and
 * onClick, taken from the composer slot and rebuilt only when needed. It is passed with
 * ImportExportComposables.contextButtonContent to F1_2.d, and a v3_2.a call with size 20 follows.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.*
import androidx.compose.ui.*

import android.content.Context
import androidx.compose.foundation.layout.s3_2
import androidx.compose.foundation.layout.v3_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.F1_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

internal class ContextButtonItem(
    private val context: Context,
    private val onClick: (Any?) -> Unit,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        flags: Int,
    ) {
        if ((flags and 0x11) == 16 && composer.D()) {
            composer.e()
            return
        }
        composer.L(1233384849)
        val currentContext = context
        var invalid = false
        // Both checks always run and their results are ORed, so a change to either the context or
        // the callback produces a fresh ContextCallbackAction that captures the new values.
        invalid = invalid or composer.o(currentContext)
        invalid = invalid or composer.K(onClick)
        var remembered = composer.h()
        if (invalid || remembered === Composer.Empty) {
            remembered = ContextCallbackAction(2, currentContext, onClick)
            composer.B(remembered)
        }
        val clickAction = remembered as Function0<*>
        composer.A()
        F1_2.d(
            clickAction,
            null,
            false,
            null,
            null,
            null,
            ImportExportComposables.contextButtonContent,
            composer,
            805306368,
            510,
        )
        // Runs after the F1_2.d call, so the s3_2.f(Modifier, 20) argument always follows the
        // item's main content.
        v3_2.a(composer, s3_2.f(Modifier, 20))
    }
}
