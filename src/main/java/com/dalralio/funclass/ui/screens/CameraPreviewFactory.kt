/*
 * Produces the camera preview on demand. Each call creates a new PreviewView, requests the
 * process-wide camera provider asynchronously, and hands the rest of the setup to a CameraBinder
 * that runs once that future completes. The state holders and callbacks pass straight through to
 * the binder, and this class keeps no state of its own.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.*
import androidx.compose.ui.*

import android.content.Context
import androidx.camera.core.Camera
import androidx.camera.core.ZoomState
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicBoolean

internal class CameraPreviewFactory(
    private val cameraExecutor: ExecutorService,
    private val providerState: MutableState<ProcessCameraProvider?>,
    private val analyzing: AtomicBoolean,
    private val onResult: (String) -> Unit,
    private val onAnalysisDone: () -> Unit,
    private val lifecycleOwner: LifecycleOwner,
    private val cameraState: MutableState<Camera?>,
    private val zoomState: MutableState<Boolean>
) : (Context) -> PreviewView {
    override fun invoke(context: Context): PreviewView {
        val previewView = PreviewView(context).apply {
            scaleType = PreviewView.ScaleType.FILL_CENTER
            // COMPATIBLE draws through a TextureView, and FILL_CENTER scales the stream to cover
            // the view, cropping whatever overflows.
            implementationMode = PreviewView.ImplementationMode.COMPATIBLE
        }
        val providerFuture = ProcessCameraProvider.getInstance(context)
        // The binder runs on the main executor because CameraX must bind use cases to a lifecycle
        // on the main thread.
        providerFuture.addListener(
            CameraBinder(
                cameraExecutor = cameraExecutor,
                providerFuture = providerFuture,
                providerState = providerState,
                previewView = previewView,
                analyzing = analyzing,
                onResult = onResult,
                onAnalysisDone = onAnalysisDone,
                lifecycleOwner = lifecycleOwner,
                cameraState = cameraState,
                zoomState = zoomState
            ),
            ContextCompat.getMainExecutor(context)
        )
        // The view is returned before binding finishes, so frames appear only after CameraBinder
        // has run.
        return previewView
    }
}
