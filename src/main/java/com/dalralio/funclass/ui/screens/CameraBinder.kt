/*
 * Runs once the camera provider future completes. It publishes the provider, then builds a preview
 * into the PreviewView and an image analysis use case that feeds frames to CameraCaptureCallback
 * on cameraExecutor. Both are bound to the back camera under lifecycleOwner. A successful bind
 * publishes the camera and marks the preview ready, starts a centred focus pass, and installs
 * tap-to-focus. A failed future or bind silently stops the remaining steps.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.*
import androidx.compose.ui.*

import android.util.Size
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceOrientedMeteringPointFactory
import androidx.camera.core.ZoomState
import androidx.camera.core.resolutionselector.ResolutionSelector
import androidx.camera.core.resolutionselector.ResolutionStrategy
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

internal class CameraBinder(
    private val cameraExecutor: ExecutorService,
    private val providerFuture: ListenableFuture<ProcessCameraProvider>,
    private val providerState: MutableState<ProcessCameraProvider?>,
    private val previewView: PreviewView,
    private val analyzing: AtomicBoolean,
    private val onResult: (String) -> Unit,
    private val onAnalysisDone: () -> Unit,
    private val lifecycleOwner: LifecycleOwner,
    private val cameraState: MutableState<Camera?>,
    private val zoomState: MutableState<Boolean>
) : Runnable {
    override fun run() {
        // If the future failed, nothing is published and no use case is built.
        val cameraProvider = runCatching { providerFuture.get() }.getOrNull() ?: return
        providerState.value = cameraProvider
        val preview = Preview.Builder().build().also { preview ->
            preview.setSurfaceProvider(previewView.surfaceProvider)
        }
        val resolutionSelector = ResolutionSelector.Builder()
            .setResolutionStrategy(ResolutionStrategy(Size(1280, 720), ResolutionStrategy.FALLBACK_RULE_CLOSEST_HIGHER_THEN_LOWER))
            .build()
        val analysis = ImageAnalysis.Builder()
            .setResolutionSelector(resolutionSelector)
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()
            .also { useCase ->
                useCase.setAnalyzer(
                    cameraExecutor,
                    CameraCaptureCallback(analyzing, previewView, onResult, onAnalysisDone)
                )
            }
        runCatching {
            // Clearing earlier bindings first keeps a repeated run from binding use cases twice.
            // An exception here skips the mapCatching block and leaves cameraState unset.
            cameraProvider.unbindAll()
            cameraProvider.bindToLifecycle(
                lifecycleOwner,
                CameraSelector.DEFAULT_BACK_CAMERA,
                preview,
                analysis
            ).also { camera -> cameraState.value = camera }
        }.mapCatching { camera ->
            zoomState.value = true
            // A 1×1 factory makes point coordinates normalized, so (0.5, 0.5) is the centre of the
            // frame. The focus lock cancels itself after 3 seconds.
            val pointFactory = SurfaceOrientedMeteringPointFactory(1f, 1f)
            val point = pointFactory.createPoint(0.5f, 0.5f)
            val action = FocusMeteringAction.Builder(point)
                .setAutoCancelDuration(3, TimeUnit.SECONDS)
                .build()
            camera.cameraControl.startFocusAndMetering(action)
            // Tap-to-focus is installed only after a successful bind, since the listener needs the
            // bound camera.
            previewView.setOnTouchListener(TapToFocusListener(previewView, camera))
        }
    }
}
