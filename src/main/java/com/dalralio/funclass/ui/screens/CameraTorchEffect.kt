/*
 * Sets the current camera's torch to match torchState; it does nothing when there is no camera and
 * swallows any thrown error.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.*
import androidx.compose.ui.*

import androidx.camera.core.Camera
import androidx.compose.runtime.MutableState

internal suspend fun CameraTorchEffect(
    cameraState: MutableState<Camera?>,
    torchState: MutableState<Boolean>
) {
    runCatching { cameraState.value?.getCameraControl()?.enableTorch(torchState.value) }
}
