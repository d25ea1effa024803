/*
 * Fills a LazyListScope with nine entries in a fixed order. Eight of them are added through
 * l0_2.c, and the second is added through the ScheduleNoteItem extension. Each section object
 * captures showHeader together with headerContent, except HelpCardItem, which takes listContent.
 * Three of the objects, plus the extension call, also receive viewModel.
 */
package com.dalralio.funclass.ui.screens

import com.dalralio.funclass.ui.AppViewModel

class LazyColumnContent(
    val showHeader: Boolean,
    private val viewModel: AppViewModel,
    private val headerContent: Function1<*, *>,
    private val listContent: Function1<*, *>,
) : Function1<androidx.compose.foundation.lazy.LazyListScope, Unit> {
    override fun invoke(lazyScope: androidx.compose.foundation.lazy.LazyListScope) {
        val itemMutableState = lazyScope

        val itemMutableState2 = TableRowsHeaderItem(showHeader, viewModel, headerContent)
        // Each section object is wrapped in t_2 with its own integer key and true, then handed to
        // l0_2.c together with null and 3.
        androidx.compose.foundation.lazy.l0_2.c(itemMutableState, null, androidx.compose.runtime.internal.t_2(1416799463, itemMutableState2, true), 3)

        // headerContent is cast to (SettingsPage) -> Unit only for this call; the section objects
        // take it as Function1<*, *>.
        itemMutableState.ScheduleNoteItem(showHeader, viewModel, headerContent as (SettingsPage) -> Unit)

        val itemMutableState6 = AppearanceSettingItemContent(headerContent, showHeader)
        androidx.compose.foundation.lazy.l0_2.c(itemMutableState, null, androidx.compose.runtime.internal.t_2(-775741921, itemMutableState6, true), 3)

        val itemMutableState8 = ConfiguredRulesItem(showHeader, viewModel, headerContent)
        androidx.compose.foundation.lazy.l0_2.c(itemMutableState, null, androidx.compose.runtime.internal.t_2(-599413664, itemMutableState8, true), 3)

        val itemMutableState10 = BatchScheduleItem(headerContent, showHeader)
        androidx.compose.foundation.lazy.l0_2.c(itemMutableState, null, androidx.compose.runtime.internal.t_2(-423085407, itemMutableState10, true), 3)

        val itemMutableState12 = ReminderSettingsItem(showHeader, viewModel, headerContent)
        androidx.compose.foundation.lazy.l0_2.c(itemMutableState, null, androidx.compose.runtime.internal.t_2(-246757150, itemMutableState12, true), 3)

        val itemMutableState14 = HelpCardItem(listContent, showHeader)
        androidx.compose.foundation.lazy.l0_2.c(itemMutableState, null, androidx.compose.runtime.internal.t_2(-70428893, itemMutableState14, true), 3)

        val itemMutableState16 = AboutLicenseItem(headerContent, showHeader)
        androidx.compose.foundation.lazy.l0_2.c(itemMutableState, null, androidx.compose.runtime.internal.t_2(105899364, itemMutableState16, true), 3)

        val itemMutableState18 = ScreenComposableLambdas.composableLambda03
        // The last entry is a shared constant, so it captures neither showHeader nor viewModel and
        // gets no new key here.
        androidx.compose.foundation.lazy.l0_2.c(itemMutableState, null, itemMutableState18, 3)
    }
}
