/*
 * Composes one selectable week entry of a lazy list. Each call reads the entry value at the given
 * index and marks it selected when it equals selectedIndex. It builds a click action that gives
 * onSelect, the entry, pageOffset, pagerState, scope and tableState to ScrollToPageAction2, with a
 * WeekNumberLabel as the shown content.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.foundation.layout.*
import androidx.compose.material3.*
import androidx.compose.ui.*
import androidx.compose.runtime.*
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.t0_2
import androidx.compose.material3.P2_2
import androidx.compose.runtime.C1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.u_2
import com.dalralio.funclass.ui.MainUiState
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.internal.g_2

class PagerTableItem(
    private val tables: List<Int>,
    private val selectedIndex: Int,
    private val onSelect: (Any?) -> Unit,
    private val pageOffset: Int,
    private val pagerState: t0_2,
    private val scope: g_2,
    private val tableState: C1_2<Any?>,
    private val screenState: MainUiState,
) : Lambda<Unit>(4), (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(
        itemScope: LazyItemScope,
        index: Int,
        composer: Composer,
        flags: Int,
    ) {
        var dirty = flags
        // Bits are added only where the caller left them zero: 4 or 2 for the item scope, and 32
        // or 16 for the index.
        if ((flags and 6) == 0) {
            dirty = dirty or if (composer.K(itemScope)) 4 else 2
        }
        if ((flags and 0x30) == 0) {
            dirty = dirty or if (composer.l(index)) 32 else 16
        }
        // 0x93 is 147, and 146 needs the 2, 16 and 128 bits with the 1 bit clear. flags = 128 with
        // both checks false gives 146 and reaches D(). A true scope check gives 148, which masks
        // to 144 and always composes.
        if ((dirty and 0x93) == 146 && composer.D()) {
            composer.e()
        } else {
            // With tables = [5, 6, 7] and index 1, weekNumber is 6, and selected is true only when
            // selectedIndex is 6, because the value is compared, not the position.
            val weekNumber = tables.get(index)
            composer.L(1932397485)
            val selected = weekNumber == selectedIndex
            // This inner L is matched by the A right after the action lookup, and the outer L by
            // the final A, so each pair must stay together.
            composer.L(-630397904)
            var invalid = false
            invalid = invalid or composer.K(onSelect)
            invalid = invalid or composer.l(weekNumber)
            invalid = invalid or composer.l(pageOffset)
            invalid = invalid or composer.K(pagerState)
            invalid = invalid or composer.o(scope)
            var remembered = composer.h()
            if (invalid || remembered === Composer.Empty) {
                remembered =
                    ScrollToPageAction2(
                        onSelect,
                        weekNumber,
                        pageOffset,
                        pagerState,
                        scope,
                        tableState,
                    )
                composer.B(remembered)
            }
            val onClick = remembered as Function0<*>
            composer.A()
            P2_2.c(
                selected,
                onClick,
                u_2.c(1995193855, WeekNumberLabel(weekNumber, screenState), composer),
                null,
                false,
                null,
                null,
                null,
                null,
                composer,
                384,
            )
            composer.A()
        }
    }
}
