/*
 * Shows 结束, a space and labelState.value as one string through El.b, reading the state each time
 * the body runs.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.foundation.layout.a3_2
import androidx.compose.material3.El
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.*

internal class EndButtonLabel(
    private val labelState: MutableState<String>
) : Function3<a3_2, Composer, Int, Unit> {
    override fun invoke(scope: a3_2, composer: Composer, changed: Int) {
        // The body is skipped only when changed masked with 0x11 equals 16 and composer.D()
        // returns true; composer.e() runs in its place.
        if ((changed and 0x11) != 16 || !composer.D()) {
            // An empty labelState value still leaves the prefix with its trailing space.
            El.b(
                "结束 " + labelState.value,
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
                131070
            )
        } else {
            composer.e()
        }
    }
}
