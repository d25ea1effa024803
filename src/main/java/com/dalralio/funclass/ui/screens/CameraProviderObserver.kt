/*
 * Ties camera teardown to a Compose effect's disposal. When the provider state holds null, e() is
 * skipped, but the executor is still shut down.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.*
import androidx.compose.ui.*

import androidx.camera.lifecycle.e
import androidx.camera.lifecycle.i_2
import androidx.compose.runtime.C1_2
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import java.util.concurrent.ExecutorService

/**
 * DisposableEffect 的清理：dispose 时对相机提供者调用 e()（异常被忽略），再关闭执行器。
 */
class CameraProviderObserver(
    scope: DisposableEffectScope,
    private val executor: ExecutorService,
    private val cameraProviderState: C1_2<i_2?>,
) : DisposableEffectResult {
    override fun dispose() {
        runCatching {
            cameraProviderState.value?.e()
        }
        // Runs after e() even when e() throws, because runCatching has already absorbed that
        // failure.
        executor.shutdown()
    }
}
