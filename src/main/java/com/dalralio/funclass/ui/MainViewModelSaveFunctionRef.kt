/*
 * Wraps MainViewModel.importFile as a two-argument function that passes text, then name.
 */
package com.dalralio.funclass.ui

private class MainViewModelSaveFunctionRef(
    private val viewModel: MainViewModel,
) : (String, String) -> Unit {
    override fun invoke(text: String, name: String) {
        viewModel.importFile(text, name)
    }
}
