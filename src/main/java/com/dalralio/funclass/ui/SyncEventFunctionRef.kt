/*
 * Exposes share-output generation as a function that takes a callback. It launches in
 * viewModelScope, awaits generateShareOutput, and then passes the result to that callback.
 */
package com.dalralio.funclass.ui

import androidx.lifecycle.viewModelScope
import com.dalralio.funclass.core.sync.ShareCodeRepository
import kotlinx.coroutines.launch

private class SyncEventFunctionRef(
    private val viewModel: MainViewModel,
) : ((ShareCodeRepository.GeneratedShareOutput) -> Unit) -> Unit {
    override fun invoke(onGenerated: (ShareCodeRepository.GeneratedShareOutput) -> Unit) {
        viewModel.viewModelScope.launch {
            onGenerated(viewModel.generateShareOutput())
        }
    }
}
