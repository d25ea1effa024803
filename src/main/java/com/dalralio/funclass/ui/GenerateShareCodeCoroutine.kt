package com.dalralio.funclass.ui

import com.dalralio.funclass.core.sync.ShareCodeRepository
import kotlinx.coroutines.CoroutineScope

// Generates a share code for the active table and hands it to the caller.
internal class GenerateShareCodeCoroutine(
    private val onResult: (ShareCodeRepository.GeneratedShareOutput) -> Unit,
    private val viewModel: MainViewModel
) : suspend (CoroutineScope) -> Unit {
    /**
     * Any exception from generation becomes a user message instead of propagating, and onResult
     * runs only when a share was produced.
     */
    override suspend fun invoke(p1: CoroutineScope) {
        val result = runCatching { viewModel.shareCodeRepository.generateShareForTable(viewModel.uiState.value.activeTable.id) }
        result.onSuccess(onResult)
        result.onFailure { viewModel.showMessage("生成分享失败：${it.message}") }
    }
}
