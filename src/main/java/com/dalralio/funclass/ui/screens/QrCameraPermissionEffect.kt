/*
 * A suspend effect that requests the CAMERA permission through the given launcher, but only while
 * cameraPermissionGranted is false; otherwise it does nothing.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.*
import androidx.compose.ui.*

import android.Manifest
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState

internal suspend fun QrCameraPermissionEffect(
    permissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
    cameraPermissionGranted: MutableState<Boolean>
) {
    if (!cameraPermissionGranted.value) {
        permissionLauncher.launch(Manifest.permission.CAMERA)
    }
}
