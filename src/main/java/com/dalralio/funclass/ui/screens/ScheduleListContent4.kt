/*
 * Lays out a LazyColumn of license entries with 16 dp content padding and 12 dp spacing, filled
 * through ScreenCallback with kind 0, as a composable that receives PaddingValues.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class ScheduleListContent4(
    private val items: List<LicenseEntry>,
    private val listState: State<*>
) : Function3<PaddingValues, Composer?, Int, Unit> {

    override fun invoke(padding: PaddingValues, composer: Composer?, flags: Int) {
        val paddingChanged = flags and 6 == 0
        // Padding bits of 0 mean unknown, so the composer is asked: 4 if changed, 2 if unchanged.
        // With flags 0 and unchanged padding this gives 2, and 2 and 19 is 2, not 18, so the list
        // still composes.
        val paddingFlags = if (paddingChanged) flags or (if (composer!!.changed(padding)) 4 else 2) else flags
        if (paddingFlags and 19 == 18 && composer!!.skipping) {
            composer!!.skipToGroupEnd()
        } else {
            callComposable(composer!!) { LazyColumn(
                modifier = Modifier.fillMaxSize().padding(padding),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                ScreenCallback(items, listState as MutableState<*>, 0)(this)
            } }
        }
    }
}
