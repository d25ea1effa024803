/*
 * Function object that forwards each message string to the view model's showMessage.
 */
package com.dalralio.funclass.ui

internal class ShowMessageRef(
    private val viewModel: MainViewModel,
) : (String) -> Unit {
    override fun invoke(message: String) {
        viewModel.showMessage(message)
    }
}
