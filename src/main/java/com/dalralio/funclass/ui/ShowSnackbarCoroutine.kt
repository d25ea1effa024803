/*
 * Shows any pending snackbar message, then clears it in the view model once showSnackbar returns.
 * A null message does nothing.
 */
package com.dalralio.funclass.ui

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State

private suspend fun showSnackbarCoroutine(
    viewModel: MainViewModel,
    uiState: State<MainUiState>,
    snackbarHostState: SnackbarHostState
) {
    val message = uiState.value.snackbarMessage
    if (message != null) {
        snackbarHostState.showSnackbar(message)
        viewModel.messageState.value = null
    }
}
