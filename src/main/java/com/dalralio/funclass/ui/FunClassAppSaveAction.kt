/*
 * Runs one import when input is present: with null input it returns without importing or calling
 * onDone, and otherwise onDone runs only after importFile has returned.
 */
package com.dalralio.funclass.ui

/** 有输入时把 (fileName, content) 交给 [MainViewModel.importFile]，随后调用 onDone。 */
private class FunClassAppSaveAction(
    private val input: Pair<String, String>?,
    private val viewModel: MainViewModel,
    private val onDone: () -> Unit,
) {
    suspend operator fun invoke() {
        val data = input ?: return
        val (fileName, content) = data
        viewModel.importFile(fileName, content)
        onDone()
    }
}
