/*
 * Parses share input through ShareCodeRepository and publishes any successful result to the view
 * model, labelled as coming from a share code or QR code. Any exception becomes a user message.
 */
package com.dalralio.funclass.ui

import com.dalralio.funclass.core.sync.ShareCodeRepository
import kotlinx.coroutines.CoroutineScope

// Parses a share code (or QR content) and publishes the parsed schedule.
internal class ImportShareCodeCoroutine(
    private val viewModel: MainViewModel,
    private val shareCode: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val result = runCatching { ShareCodeRepository.parseShareInput(shareCode) }
        result.onSuccess {
            viewModel.publishParsedSchedule(it, "分享口令 / 二维码", null, "")
        }
        result.onFailure {
            // Uses a generic parse-failure text when the exception has no message.
            viewModel.showMessage(it.message ?: "口令解析失败")
        }
    }
}
