/*
 * Renders the share section header as a lazy-list item: a leading v3_2.a element built from a 6f
 * modifier, then a title naming the active table, read from state on every run.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.*
import androidx.compose.ui.*
import androidx.compose.ui.text.font.*
import androidx.compose.material3.*

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.El
import androidx.compose.material3.ca
import androidx.compose.runtime.Composer
import com.dalralio.funclass.ui.MainUiState

internal class ShareScheduleItem(
    private val state: MainUiState
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        val `$composer` = p2
        // Only e() runs when p3 masked with 17 equals 16 and D() holds.
        if ((p3 and 17) != 16 || !`$composer`.D()) {
            androidx.compose.foundation.layout.v3_2.a(`$composer`,
                androidx.compose.foundation.layout.s3_2.f(androidx.compose.ui.u_2.a_2.d, 6f))
            // The title reads "Share and export current timetable (name)". A table named Term 1
            // yields 分享与导出当前课表（Term 1）.
            val tmp = "分享与导出当前课表（" + state.activeTable.name + "）"
            val titleStyle = ca.b(`$composer`).h
            El.b(tmp, null, 0L, 0L, null, androidx.compose.ui.text.font.i0_2.k, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, titleStyle, `$composer`, 196608, 0, 65502)
        } else {
            `$composer`.e()
        }
    }
}
