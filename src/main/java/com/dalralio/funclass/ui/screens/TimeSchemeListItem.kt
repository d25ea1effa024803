/*
 * Puts one time-scheme entry inside a W1_2.a container whose colour comes from surfaceColors. The
 * container's body is a SchedulePeriodsContent, wrapped by u_2.c with a fixed key. All eighteen
 * fields are only forwarded to SchedulePeriodsContent; invoke reads none of them itself.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.*
import androidx.compose.ui.*
import androidx.compose.material3.*
import androidx.compose.foundation.layout.*
import androidx.compose.ui.text.font.*
import androidx.compose.material3.W1_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.u_2
import androidx.compose.runtime.snapshots.H_2
import androidx.compose.runtime.x_2
import androidx.compose.runtime.z1_2
import com.dalralio.funclass.core.model.TimeScheme
import com.dalralio.funclass.core.model.TimeSchemeGeneratorConfig
import com.dalralio.funclass.ui.UiState
import com.dalralio.funclass.ui.theme.surfaceColors

/** 时间方案列表项：以 Card 包裹的内容 */
internal class TimeSchemeListItem(
    private val uiState: UiState,
    private val count: Int,
    private val expandedIndex: z1_2,
    private val startDate: MutableState<Any?>,
    private val scrollIndex: z1_2,
    private val endDate: MutableState<Any?>,
    private val dayIndex: z1_2,
    private val showStart: MutableState<Any?>,
    private val showEnd: MutableState<Any?>,
    private val showPicker: MutableState<Any?>,
    private val isEditing: MutableState<Any?>,
    private val isSaving: MutableState<Any?>,
    private val errorMessage: MutableState<Any?>,
    private val snapshot: H_2,
    private val generatorConfig: TimeSchemeGeneratorConfig,
    private val scheme: TimeScheme,
    private val onClick: Function2<*, *, *>,
    private val enabled: MutableState<Any?>
) : Function3<androidx.compose.foundation.lazy.y_2, x_2, Int, Unit> {

    override fun invoke(
        scope: androidx.compose.foundation.lazy.y_2,
        composer: x_2,
        flags: Int
    ) {
        // Same test as the card body: masked flags equal to 16 with composer.D() true skip
        // straight to composer.e(), and flags such as 0 or 0x11 build the item.
        if ((flags and 0x11) != 16 || !composer.D()) {
            val surfaceContainer = surfaceColors(composer)
            val fillModifier = androidx.compose.foundation.layout.s3_2.a
            // The fields go to SchedulePeriodsContent in constructor order. Nine are
            // MutableState<Any?> and three are z1_2, so swapping two fields of the same type would
            // still compile; the order has to be kept exactly.
            W1_2.a(
                fillModifier,
                null,
                surfaceContainer,
                null,
                null,
                u_2.c(
                    -225564904,
                    SchedulePeriodsContent(
                        uiState,
                        count,
                        expandedIndex,
                        startDate,
                        scrollIndex,
                        endDate,
                        dayIndex,
                        showStart,
                        showEnd,
                        showPicker,
                        isEditing,
                        isSaving,
                        errorMessage,
                        snapshot,
                        generatorConfig,
                        scheme,
                        onClick,
                        enabled
                    ),
                    composer
                ),
                composer,
                196614,
                26
            )
        } else {
            composer.e()
        }
    }
}
