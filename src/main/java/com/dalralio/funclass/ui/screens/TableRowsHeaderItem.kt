/*
 * Composes a header entry as an IconActionButton with a TableRows vector icon, a fixed title, an
 * optional subtitle and a click that runs a CallbackAction wrapping onManage. The icon is kept in
 * the shared field fy.a, so it is built by the first call that finds it null and reused
 * afterwards.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.material3.*
import androidx.compose.foundation.layout.*
import androidx.compose.ui.graphics.vector.*
import androidx.compose.ui.*
import androidx.compose.runtime.*
import K.fy
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.W_2
import androidx.compose.ui.graphics.q1_2
import androidx.compose.ui.graphics.vector.a0_2
import androidx.compose.ui.graphics.vector.e_2
import androidx.compose.ui.graphics.vector.g_2
import com.dalralio.funclass.ui.MainUiState

internal class TableRowsHeaderItem(
    private val showCount: Boolean,
    private val screenState: MainUiState,
    private val onManage: Function1<*, *>,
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
        // Builds the "Filled.TableRows" icon once and caches it
        var icon = fy.a
        // Once fy.a is non-null this whole block is skipped, so edits to the path below only show
        // on a call that finds fy.a null.
        if (icon == null) {
            val builder = e_2.a_2("Filled.TableRows", false)
            val fillType = a0_2.a
            val fill = q1_2(W_2.b)
            val path = g_2()
            // Three subpaths follow, each starting at h(21, y) for y = 8, 10 and 16 and each
            // ending with a(); the second and third use l(4) where the first uses k(4).
            path.h(21.0f, 8.0f)
            path.d(3.0f)
            path.k(4.0f)
            path.e(18.0f)
            path.k(8.0f)
            path.a()
            path.h(21.0f, 10.0f)
            path.d(3.0f)
            path.l(4.0f)
            path.e(18.0f)
            path.k(10.0f)
            path.a()
            path.h(21.0f, 16.0f)
            path.d(3.0f)
            path.l(4.0f)
            path.e(18.0f)
            path.k(16.0f)
            path.a()
            e_2.a_2.a(builder, path.a, fill)
            icon = builder.b()
            fy.a = icon
        }
        val subtitle =
            if (showCount) {
                "\u5f53\u524d\uff1a" + screenState.activeTable.name + "\uff08\u5171 " + screenState.allTables.size + " \u4e2a\u8bfe\u8868\uff09"
            } else {
                null
            }
        composer.L(-242655759)
        var invalid = false
        invalid = invalid or composer.K(onManage)
        var remembered = composer.h()
        // A new CallbackAction is made only when onManage differs from the one checked last time
        // or the slot is still Composer.Empty.
        if (invalid || remembered === Composer.Empty) {
            remembered = CallbackAction(5, onManage)
            composer.B(remembered)
        }
        val onClick = remembered as Function0<*>
        composer.A()
        IconActionButton(
            icon,
            "\u591a\u8bfe\u8868\u4e0e\u5b66\u671f",
            subtitle,
            onClick,
            composer,
            48,
        )
    }
}
