/*
 * Emits four cc.b entries in fixed order (schedule, calendar, import, settings), each selected
 * when route equals that literal. Each entry's click callback is NavigationAction(navController,
 * n), with n running from 0 to 3 in that order, and its title and label lambdas come from
 * ScheduleComposables. All four entries share colors and the same flags value bh. A callback is
 * rebuilt only when composer.o reports navController changed or composer.h() yields
 * Composer.Empty; otherwise the held value is reused.
 */
package com.dalralio.funclass.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Kb
import androidx.compose.material3.cc
import androidx.compose.runtime.Composer
import androidx.compose.runtime.*
import androidx.navigation.P0_2

/** 底部主导航的四个标签（schedule/calendar/import/settings）。 */
internal class NavigationBarContent(
    private val route: String?,
    private val navController: P0_2,
    private val colors: Kb,
) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        var pressed = changed
        // If neither 0x2 nor 0x4 is set, one is derived from composer.K(scope): for example,
        // changed 0 with K true gives pressed 0x4, and with K false gives 0x2.
        if ((pressed and 0x6) == 0) pressed = pressed or (if (composer.K(scope)) 0x4 else 0x2)
        // Skipping needs the masked bits to equal exactly 0x12 and composer.D() to be true; any
        // other combination draws all four entries.
        if ((pressed and 0x13) == 0x12 && composer.D()) {
            composer.e()
        } else {
            val currentRoute = route
            val isSelected = currentRoute == "schedule"
            composer.L(-65491747)
            val navigationController = navController
            val uFNavPop = composer.o(navigationController)
            var next = composer.h()
            if (uFNavPop || next == Composer.Empty) {
                next = NavigationAction(navigationController, 0)
                composer.B(next)
            }
            val onClickScheduleClickLambda = next as () -> Unit
            composer.A()
            val bottomBarLambda = ScheduleComposables.scheduleTitleLambda
            val labelLambda = ScheduleComposables.scheduleLabelLambda
            // Keeps only the 0xe bits of pressed and ORs in 0x180c00; for example, pressed 0x4
            // gives bh 0x180c04, which is reused for all four entries.
            val bh = (pressed and 0xe) or 0x180c00
            val bottomBarColors = colors
            //底部导航栏日程按钮
            cc.b(
                scope, isSelected, onClickScheduleClickLambda, bottomBarLambda, null, false, labelLambda, false, bottomBarColors,
                composer, bh
            )

            // At most one of the four comparisons can match, so a null or unlisted route leaves
            // every entry unselected.
            val isSelected2 = currentRoute == "calendar"
            composer.L(-65475267)
            val uFNavPop2 = composer.o(navigationController)
            var next2 = composer.h()
            if (uFNavPop2 || next2 == Composer.Empty) {
                next2 = NavigationAction(navigationController, 1)
                composer.B(next2)
            }
            val onCalendarClick = next2 as () -> Unit
            composer.A()
            cc.b(
                scope, isSelected2, onCalendarClick, ScheduleComposables.agendaTitleLambda, null, false, ScheduleComposables.agendaLabelLambda, false,
                bottomBarColors, composer, bh
            )

            val isSelected3 = currentRoute == "import"
            composer.L(-65458693)
            val uFNavPop4 = composer.o(navigationController)
            var next4 = composer.h()
            if (uFNavPop4 || next4 == Composer.Empty) {
                next4 = NavigationAction(navigationController, 2)
                composer.B(next4)
            }
            val swapClickLambda3 = next4 as () -> Unit
            composer.A()
            cc.b(
                scope, isSelected3, swapClickLambda3, ScheduleComposables.importTitleLambda, null, false, ScheduleComposables.importExportLabelLambda, false,
                bottomBarColors, composer, bh
            )

            val isSelected4 = currentRoute == "settings"
            composer.L(-65442371)
            val uFNavPop5 = composer.o(navigationController)
            var next5 = composer.h()
            if (uFNavPop5 || next5 == Composer.Empty) {
                next5 = NavigationAction(navigationController, 3)
                composer.B(next5)
            }
            val onSettingsClick = next5 as () -> Unit
            composer.A()
            val icon = ScheduleComposables.settingsTitleLambda
            val label3 = ScheduleComposables.settingsLabelLambda
            cc.b(
                scope, isSelected4, onSettingsClick, icon, null, false, label3, false,
                bottomBarColors, composer, bh
            )
        }
    }
}
