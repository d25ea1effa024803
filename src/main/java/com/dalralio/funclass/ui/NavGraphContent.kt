/*
 * Builds ImportScreen for a navigation destination from the current MainUiState and nine
 * callbacks. Two callbacks wrap navController (AppNavigationActions with 1, NavigationAction with
 * 18). The other seven are method references on viewModel for raw-file and share-code import,
 * share-code generation, wakeup, CSV and ICS export, and messages. Each callback is rebuilt only
 * when composer.o reports its source object changed or composer.h() yields Composer.Empty, and the
 * new value is then passed to composer.B. Otherwise the value from composer.h() is reused, so
 * ImportScreen can receive the same instances across calls.
 */
package com.dalralio.funclass.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.C1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.*
import androidx.navigation.NavBackStackEntry
import androidx.navigation.P0_2

import com.dalralio.funclass.ui.screens.ImportScreen

/** 导入页的 composable 入口。 */
internal class NavGraphContent(
    private val uiState: State<MainUiState>,
    private val navController: P0_2,
    private val viewModel: MainViewModel,
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(composable: AnimatedContentScope, backStackEntry: NavBackStackEntry, composer: Composer, uh: Int) {
        // Read once, so every argument to ImportScreen comes from the same state snapshot for this
        // call.
        val value = uiState.value

        composer.L(501618711)
        val navigationController = navController
        val navChanged = composer.o(navigationController)
        var arrange = composer.h()
        // Either condition is enough: a different navController, or no prior value at all on the
        // first run.
        if (navChanged || arrange == Composer.Empty) {
            arrange = AppNavigationActions(1, navigationController)
            composer.B(arrange)
        }
        val arrangeClickLambda = arrange as Function2<Any?, Any?, Unit>
        composer.A()

        composer.L(501628159)
        val navChanged2 = composer.o(navigationController)
        var swap = composer.h()
        if (navChanged2 || swap == Composer.Empty) {
            // NavigationAction also backs the bottom-bar tabs with 0 to 3; this destination uses
            // 18.
            swap = NavigationAction(navigationController, 18)
            composer.B(swap)
        }
        val swapClickLambda = swap as Function0<Unit>
        composer.A()

        composer.L(501630904)
        val model = viewModel
        val modelChanged = composer.o(model)
        var importRaw = composer.h()
        if (modelChanged || importRaw == Composer.Empty) {
            // The reference is bound to this particular model, so a replaced viewModel must yield
            // a fresh reference, which the modelChanged check provides.
            importRaw = model::importFromRawFileContent
            composer.B(importRaw)
        }
        composer.A()
        val onImportRawFile = importRaw as Function2<Any?, Any?, Unit>

        composer.L(501633491)
        val modelChanged2 = composer.o(model)
        var importShare = composer.h()
        if (modelChanged2 || importShare == Composer.Empty) {
            // All seven viewModel callbacks follow this pattern, each with its own L key and its
            // own o check against the same model.
            importShare = model::importFromShareCode
            composer.B(importShare)
        }
        val onImportShareCode = importShare as Function1<String?, Unit>
        composer.A()

        composer.L(501635857)
        val modelChanged3 = composer.o(model)
        var generateShare = composer.h()
        if (modelChanged3 || generateShare == Composer.Empty) {
            generateShare = model::generateShareCode
            composer.B(generateShare)
        }
        val onGenerateShareCode = generateShare as Function1<Any?, Unit>
        composer.A()

        composer.L(501638330)
        val modelChanged4 = composer.o(model)
        var exportWakeup = composer.h()
        if (modelChanged4 || exportWakeup == Composer.Empty) {
            exportWakeup = model::exportWakeupScheduleString
            composer.B(exportWakeup)
        }
        composer.A()
        val onExportWakeup = exportWakeup as Function0<String?>

        composer.L(501640975)
        val modelChanged5 = composer.o(model)
        var exportCsv = composer.h()
        if (modelChanged5 || exportCsv == Composer.Empty) {
            exportCsv = model::exportCsvString
            composer.B(exportCsv)
        }
        composer.A()
        val onExportCsv = exportCsv as Function0<String?>

        composer.L(501643279)
        val modelChanged6 = composer.o(model)
        var exportIcs = composer.h()
        if (modelChanged6 || exportIcs == Composer.Empty) {
            exportIcs = model::exportIcsString
            composer.B(exportIcs)
        }
        composer.A()
        val onExportIcs = exportIcs as Function0<String?>

        composer.L(501645451)
        val modelChanged7 = composer.o(model)
        var message = composer.h()
        if (modelChanged7 || message == Composer.Empty) {
            message = model::showMessage
            composer.B(message)
        }
        composer.A()
        val onShowMessage = message as Function1<String?, Unit>

        // The callbacks are passed in a fixed positional order that must match ImportScreen's
        // parameters.
        ImportScreen(
            value,
            arrangeClickLambda,
            swapClickLambda,
            onImportRawFile,
            onImportShareCode,
            onGenerateShareCode,
            onExportWakeup,
            onExportCsv,
            onExportIcs,
            onShowMessage,
            composer,
            0x0,
        )

    }
}
