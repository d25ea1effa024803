/*
 * Suspending wrapper that only delegates to the view model's refreshSystemSurfaces.
 */
package com.dalralio.funclass.ui

internal suspend fun RefreshSystemSurfacesContinuation(viewModel: MainViewModel) {
    viewModel.refreshSystemSurfaces()
}
