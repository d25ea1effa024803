/*
 * Renders one entry of a lazy list of holiday adjustments: the row index from the lazy list picks
 * the adjustment, drawn as a full-width card in surface colors whose body gets the adjustment and
 * the click callback.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dalralio.funclass.core.model.HolidayAdjustment
import com.dalralio.funclass.ui.theme.surfaceColors

class HolidayAdjustmentItem(
    val adjustments: List<HolidayAdjustment>,
    val onAdjustmentClick: (Long) -> Unit
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        receiver: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        // The index comes straight from the lazy list, so the item count given there must not
        // exceed adjustments.size or this throws.
        val adjustment = adjustments[index]
        callComposable(composer) { Card(
            modifier = Modifier.fillMaxWidth(),
            colors = surfaceColors(),
            content = HolidayAdjustmentCardContent(onAdjustmentClick, adjustment) as @Composable ColumnScope.() -> Unit
        ) }
    }
}
