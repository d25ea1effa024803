/*
 * Turns the padding it is called with into a modifier and hands x_2.a a ScheduleLazyContent that
 * holds all the form state, the time scheme, its generator config, the view model and the course
 * and room lists. That content object is remembered and rebuilt only when one of its checked
 * inputs changes. The padding is the only argument compared for skipping; everything else arrives
 * through the constructor.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.*
import androidx.compose.ui.*
import androidx.compose.material3.*
import androidx.compose.foundation.layout.*
import androidx.compose.ui.text.font.*
import androidx.compose.foundation.layout.I2_2
import androidx.compose.foundation.layout.L2_2
import androidx.compose.foundation.layout.k_2
import androidx.compose.foundation.layout.s3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.C1_2
import androidx.compose.runtime.z1_2
import androidx.compose.runtime.snapshots.H_2
import com.dalralio.funclass.core.model.TimeScheme
import com.dalralio.funclass.core.model.TimeSchemeGeneratorConfig
import com.dalralio.funclass.core.model.TimeSlot
import com.dalralio.funclass.ui.AppViewModel

internal class ScheduleListContent5(
    private val columnCount: Int,
    private val sessionCount: z1_2,
    private val lessonCount: z1_2,
    private val periodCount: z1_2,
    private val name: C1_2<String>,
    private val startTime: C1_2<Any?>,
    private val endTime: C1_2<Any?>,
    private val breakTime: C1_2<Any?>,
    private val dayCount: C1_2<Any?>,
    private val lessonDuration: C1_2<Any?>,
    private val breakDuration: C1_2<Any?>,
    private val enabled: C1_2<Any?>,
    private val teacherCount: C1_2<Any?>,
    private val weekType: C1_2<Any?>,
    private val note: C1_2<Any?>,
    private val snapshotList: H_2,
    private val onSave: Function2<*, *, *>,
    private val scheme: TimeScheme,
    private val generatorConfig: TimeSchemeGeneratorConfig,
    private val viewModel: AppViewModel,
    private val courses: List<*>,
    private val rooms: List<*>
) : (L2_2, Composer, Int) -> Unit {
    override fun invoke(padding: L2_2, composer: Composer, changed: Int) {
        var dirty = changed
        // When the caller has not given the padding's state (bits 1 and 2 clear), the composer
        // compares it itself: changed padding sets 4, unchanged padding sets 2.
        if (dirty and 6 == 0) {
            dirty = dirty or if (composer.changed(padding)) 4 else 2
        }
        // With changed = 16 and unchanged padding, dirty becomes 18 and 18 and 19 = 18, so the
        // body is skipped when possible; changed padding gives 20, 20 and 19 = 16, and the content
        // is composed again.
        if (dirty and 19 == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val modifier = I2_2.h(I2_2.e(s3_2.c, padding), 16f, 0f, 2)

        val arrangement = k_2.g(10f)
        composer.startReplaceGroup(198599948)
        // Any new input handed to ScheduleLazyContent must join this check, or the remembered
        // content keeps its old value after recomposition.
        val invalid = composer.changed(name) or composer.changedInstance(viewModel) or composer.changed(startTime) or
            composer.changed(endTime) or composer.changed(breakTime) or composer.changed(sessionCount) or
            composer.changed(dayCount) or composer.changed(columnCount) or composer.changed(lessonCount) or
            composer.changed(lessonDuration) or composer.changed(periodCount) or composer.changed(breakDuration) or
            composer.changed(enabled) or composer.changed(snapshotList) or composer.changedInstance(generatorConfig) or
            composer.changedInstance(scheme) or composer.changed(onSave) or composer.changedInstance(courses) or
            composer.changedInstance(rooms)
        var content = composer.rememberedValue()
        if (invalid || content == Composer.Empty) {
            // Arguments follow ScheduleLazyContent's own order, which differs from this class's
            // fields: dayCount and the duration states come before startTime, endTime and
            // breakTime.
            content = ScheduleLazyContent(columnCount, sessionCount, lessonCount, periodCount, name, dayCount, lessonDuration, breakDuration, enabled, startTime, endTime, breakTime, teacherCount, weekType, note, snapshotList, onSave, scheme, generatorConfig, viewModel, courses as List<TimeSlot>, rooms as List<TimeSlot>)
            composer.updateRememberedValue(content)
        }
        composer.endReplaceGroup()

        androidx.compose.foundation.lazy.x_2.a(modifier, null, null, false, arrangement, null, null, false, content as Function1<*, *>, composer, 24576, 238)
    }
}
