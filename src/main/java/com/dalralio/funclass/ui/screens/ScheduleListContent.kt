/*
 * Lays out the schedule list. It builds a filling modifier from p1 and 16f, a 10f spacing and a
 * remembered ScheduleListItems lambda, then passes them to lazy.x_2.a.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.*
import androidx.compose.ui.*
import androidx.compose.material3.*
import androidx.compose.foundation.layout.*
import androidx.compose.ui.text.font.*
import androidx.compose.runtime.x_2
import com.dalralio.funclass.ui.MainUiState

internal class ScheduleListContent(
    val viewModel: MainUiState,
    val onEdit: Function1<*, *>,
    val onDelete: Function1<*, *>,
    val expanded: androidx.compose.runtime.C1_2<*>,
) : (androidx.compose.foundation.layout.L2_2, x_2, Int) -> Unit {
    override fun invoke(
        p1: androidx.compose.foundation.layout.L2_2,
        compose: x_2,
        p3: Int,
    ) {
        val dirty = if ((p3 and 6) == 0) p3 or (if (compose.K(p1)) 4 else 2) else p3
        // 19 keeps bits 1, 2 and 16. Equality with 18 needs bit 1 clear and bits 2 and 16 set, and
        // only a true D() then leads to e() and the early return.
        if ((dirty and 19) == 18 &&
            compose.D()
        ) {
            compose.e()
            return
        }
        val modifier = androidx.compose.foundation.layout.I2_2.f(
            androidx.compose.foundation.layout.I2_2.e(androidx.compose.foundation.layout.s3_2.c, p1),
            16f,
        )
        val spacing = androidx.compose.foundation.layout.k_2.g(10f)
        compose.L(-72143785)
        // Every operand runs because or does not short-circuit. expanded is not checked, so a new
        // expanded alone keeps the previously remembered lambda.
        val changed = compose.o(viewModel) or compose.K(onEdit) or compose.K(onDelete)
        var content = compose.h()
        if (changed || content === x_2.a_2.a) {
            content = ScheduleListItems(viewModel, onEdit, onDelete, expanded)
            compose.B(content)
        }
        compose.A()
        androidx.compose.foundation.lazy.x_2.a(
            modifier, null, null, false, spacing, null, null, false,
            content as Function1<*, *>, compose, 24_576, 238,
        )
    }
}
