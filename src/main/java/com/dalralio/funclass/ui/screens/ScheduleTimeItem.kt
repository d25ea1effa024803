/*
 * Composes a lazy-list item for the time scheme: a v3_2.a call sized 6, then F1_2.a with a
 * TimeSchemeGenerateAction as the click and ButtonSaveLambda as content, then a v3_2.a call sized
 * 24. The action captures the snapshot state, the generate callback, the current scheme, the
 * generator config, and the hour, slot, day, week, period, break, lunch, save, reset and dismiss
 * states. It is reused from the composer slot until one of them changes.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.*
import androidx.compose.foundation.layout.s3_2
import androidx.compose.foundation.layout.v3_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.F1_2
import androidx.compose.runtime.C1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.z1_2
import androidx.compose.runtime.snapshots.H_2
import androidx.compose.ui.Modifier
import com.dalralio.funclass.core.model.TimeScheme
import com.dalralio.funclass.core.model.TimeSchemeGeneratorConfig

internal class ScheduleTimeItem(
    private val dayState: z1_2,
    private val periodState: z1_2,
    private val lunchState: z1_2,
    private val startHourState: C1_2<Any?>,
    private val endHourState: C1_2<Any?>,
    private val slotMinuteState: C1_2<Any?>,
    private val weekState: C1_2<Any?>,
    private val breakState: C1_2<Any?>,
    private val saveState: C1_2<Any?>,
    private val resetState: C1_2<Any?>,
    private val onDismiss: C1_2<Any?>,
    private val snapshotState: H_2,
    private val onGenerate: Function2<*, *, *>,
    private val timeScheme: TimeScheme,
    private val generatorConfig: TimeSchemeGeneratorConfig,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        flags: Int,
    ) {
        // 0x11 keeps the 1 and 16 bits, so only flags with 16 set and 1 clear, such as 16 or 48,
        // can reach D() and end in e().
        if ((flags and 0x11) == 16 && composer.D()) {
            composer.e()
            return
        }
        v3_2.a(composer, s3_2.f(Modifier, 6))
        composer.L(-1646009473)
        var invalid = false
        // All fifteen captured values are checked here, in a different order from the
        // constructor's. Only whether any check is true matters, but any new value the action
        // captures needs its own check here, or the cached action keeps the old one.
        invalid = invalid or composer.K(snapshotState)
        invalid = invalid or composer.o(generatorConfig)
        invalid = invalid or composer.K(startHourState)
        invalid = invalid or composer.K(endHourState)
        invalid = invalid or composer.K(slotMinuteState)
        invalid = invalid or composer.K(dayState)
        invalid = invalid or composer.K(weekState)
        invalid = invalid or composer.K(periodState)
        invalid = invalid or composer.K(breakState)
        invalid = invalid or composer.K(lunchState)
        invalid = invalid or composer.K(saveState)
        invalid = invalid or composer.K(resetState)
        invalid = invalid or composer.o(timeScheme)
        invalid = invalid or composer.K(onGenerate)
        invalid = invalid or composer.K(onDismiss)
        var remembered = composer.h()
        if (invalid || remembered === Composer.Empty) {
            remembered =
                TimeSchemeGenerateAction(
                    snapshotState,
                    onGenerate,
                    timeScheme,
                    generatorConfig,
                    startHourState,
                    endHourState,
                    slotMinuteState,
                    dayState,
                    weekState,
                    periodState,
                    breakState,
                    lunchState,
                    saveState,
                    resetState,
                    onDismiss,
                    3,
                )
            composer.B(remembered)
        }
        val onClick = remembered as Function0<*>
        composer.A()
        // Unlike the calls in the neighbouring items, this passes s3_2.a as the second argument
        // instead of null.
        F1_2.a(
            onClick,
            s3_2.a,
            false,
            null,
            null,
            null,
            null,
            null,
            null,
            ButtonSaveLambda,
            composer,
            805306416,
            508,
        )
        v3_2.a(composer, s3_2.f(Modifier, 24))
    }
}
