/*
 * Shows the content area of a QR scan screen inside a box sized from the incoming padding, with
 * one of two layouts chosen from the camera-permission state. Without permission, it shows a
 * column with an explanatory text, a button that runs a cached LauncherAction built from
 * permissionLauncher, and a gallery button. With permission, it shows a view created by a cached
 * CameraPreviewFactory, a drawing layer, and bottom controls with a surface and a row of buttons.
 * In that row, a toggle button is added while isAnalyzing is true. After either branch, a dimmed
 * progress overlay is stacked on top whenever isRecognizing is true. Each cached object is rebuilt
 * only when one of its inputs reports a change or the composer slot still holds the empty
 * sentinel.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.*
import androidx.compose.ui.*
import androidx.compose.foundation.layout.a

import androidx.compose.foundation.layout.FillElement
import androidx.compose.material3.El
import androidx.compose.material3.Ge
import androidx.compose.material3.ca
import androidx.compose.material3.rj
import com.dalralio.funclass.core.database.dao.ScheduleDbTask
import compose.NodeHelper as ComposeHelpers
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicBoolean

internal class QrScanContent(
    @JvmField val cameraExecutor: ExecutorService,
    @JvmField val scanResult: AtomicBoolean,
    @JvmField val onScanResult: (String) -> Unit,
    @JvmField val onFallback: () -> Unit,
    @JvmField val lifecycleOwner: androidx.lifecycle.e0,
    @JvmField val hasCameraPermission: androidx.compose.runtime.C1<Boolean>,
    @JvmField val permissionLauncher: androidx.activity.compose.s,
    @JvmField val onGalleryClick: () -> Unit,
    @JvmField val torchEnabled: androidx.compose.runtime.C1<androidx.camera.lifecycle.ProcessCameraProvider?>,
    @JvmField val cameraState: androidx.compose.runtime.C1<androidx.camera.core.Camera?>,
    @JvmField val isAnalyzing: androidx.compose.runtime.C1<Boolean>,
    @JvmField val decodedText: androidx.compose.runtime.C1<Boolean>,
    @JvmField val isRecognizing: androidx.compose.runtime.C1<Boolean>,
) : (androidx.compose.foundation.layout.L2, androidx.compose.runtime.x, Int) -> Unit {

    override fun invoke(
        padding: androidx.compose.foundation.layout.L2,
        composer: androidx.compose.runtime.x,
        changed: Int
    ) {
        // Bits 1 and 2 of changed are filled in only when both are zero. For example, changed = 16
        // becomes 20 if composer.K(padding) is true and 18 if it is false; any value with bit 1 or
        // 2 already set is kept unchanged.
        val dirty = if ((changed and 6) == 0) changed or (if (composer.K(padding)) 4 else 2) else changed
        // 0x13 keeps bits 0, 1 and 4, so only a result of 18 (bits 1 and 4) matches. In the
        // example above, 18 can return early when composer.D() is true, while 20 masks to 16 and
        // always composes.
        if ((dirty and 0x13) == 18 && composer.D()) {
            composer.e()
            return
        }
        val modifier = androidx.compose.ui.u.a.d
        // The same FillElement is reused as the base of the outer box, the camera view, the
        // drawing layer and the recognition overlay.
        val fillModifier: FillElement = androidx.compose.foundation.layout.s3.c
        // Outer box filling the scaffold content area
        val boxModifier = androidx.compose.foundation.layout.I2.e(fillModifier, padding)
        val boxAlignment = androidx.compose.ui.d.a.e
        val boxMeasurePolicy = androidx.compose.foundation.layout.A.e(boxAlignment, false)
        val boxKeyHash = composer.E()
        val boxLocals = composer.t()
        val boxMaterialized = androidx.compose.ui.m.d(composer, boxModifier)
        val nodeConstructor = androidx.compose.ui.node.l.a.b
        if (composer.J() == null) {
            androidx.compose.runtime.s.b()
            throw NullPointerException()
        }
        composer.C()
        if (composer.q()) {
            composer.s(nodeConstructor)
        } else {
            composer.u()
        }
        val setMeasurePolicy = androidx.compose.ui.node.l.a.f
        androidx.compose.runtime.i4.b(composer, setMeasurePolicy, boxMeasurePolicy)
        val setLocals = androidx.compose.ui.node.l.a.e
        androidx.compose.runtime.i4.b(composer, setLocals, boxLocals)
        val setKeyHash = androidx.compose.ui.node.l.a.g
        if (composer.q() || composer.h() != boxKeyHash) {
            ComposeHelpers.setCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
        }
        val setModifier = androidx.compose.ui.node.l.a.d
        androidx.compose.runtime.i4.b(composer, setModifier, boxMaterialized)
        val boxScope = androidx.compose.foundation.layout.I.a
        // The permission value is read once, so a single pass always lays out exactly one of the
        // two branches.
        val permissionGranted: Boolean = hasCameraPermission.value
        val horizontalAlignment = androidx.compose.ui.d.a.n
        val empty = androidx.compose.runtime.x.a.a
        val galleryClick = onGalleryClick
        // Each branch opens its own composer.L group with a different key, and each is closed by
        // the composer.A at the end of that branch.
        if (!permissionGranted) {
            // Without camera permission: explanation plus permission and gallery buttons
            composer.L(-1287344566)
            val columnSpacing = androidx.compose.foundation.layout.k.g(12f)
            val columnModifier = androidx.compose.foundation.layout.I2.h(modifier, 24f, 0.0f, 2)
            val columnMeasurePolicy = androidx.compose.foundation.layout.P.a(columnSpacing, horizontalAlignment, composer, 54)
            val columnKeyHash = composer.E()
            val columnLocals = composer.t()
            val columnMaterialized = androidx.compose.ui.m.d(composer, columnModifier)
            if (composer.J() == null) {
                androidx.compose.runtime.s.b()
                throw NullPointerException()
            }
            composer.C()
            if (composer.q()) {
                composer.s(nodeConstructor)
            } else {
                composer.u()
            }
            androidx.compose.runtime.i4.b(composer, setMeasurePolicy, columnMeasurePolicy)
            androidx.compose.runtime.i4.b(composer, setLocals, columnLocals)
            if (composer.q() || composer.h() != columnKeyHash) {
                ComposeHelpers.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            androidx.compose.runtime.i4.b(composer, setModifier, columnMaterialized)
            El.b(
                "需要相机权限以实时扫描课表二维码，" + "您也可以直接从相册选图识别",
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0,
                131070,
            )
            composer.L(1073094507)
            val launcher = permissionLauncher
            val launcherChanged = composer.o(launcher)
            var launchAction: Any? = composer.h()
            // The launch action is rebuilt only when composer.o reports a different launcher or
            // the slot is empty; otherwise the stored object is reused.
            if (launcherChanged || launchAction === empty) {
                launchAction = LauncherAction(launcher, 4)
                composer.B(launchAction)
            }
            @Suppress("UNCHECKED_CAST")
            val onRequestPermission = launchAction as () -> Unit
            composer.A()
            androidx.compose.material3.F1.a(
                onRequestPermission, null, false, null, null, null, null, null, null,
                QrScanComposableLambdas.requestPermissionButtonContent, composer, 805306368, 510,
            )
            // galleryClick is passed directly, with no cached wrapper, here and again in the
            // granted branch's row.
            androidx.compose.material3.F1.c(
                galleryClick, null, false, null, null, null, null,
                QrScanComposableLambdas.galleryButtonContent, composer, 805306368, 510,
            )
            composer.I()
            composer.A()
        } else {
            // With camera permission: camera preview, overlay and bottom controls
            composer.L(-1286244965)
            composer.L(97054683)
            val executor = cameraExecutor
            val executorChanged = composer.o(executor)
            val scanned = scanResult
            // The change checks are chained with the non-short-circuit `or`, so each of the five
            // inputs (executor, scan flag, result callback, fallback and lifecycle owner) is
            // checked on every pass.
            val scannedChanged = executorChanged or composer.o(scanned)
            val onResult = onScanResult
            val resultChanged = scannedChanged or composer.K(onResult)
            val fallback = onFallback
            val fallbackChanged = resultChanged or composer.K(fallback)
            val owner = lifecycleOwner
            val factoryInvalid = fallbackChanged or composer.o(owner)
            var factory: Any? = composer.h()
            val analyzingState = isAnalyzing
            if (factoryInvalid || factory === empty) {
                val camera = cameraState
                val torch = torchEnabled
                // cameraState, torchEnabled and isAnalyzing go into the factory but not into the
                // invalidation check, so changing only those holders keeps the previously built
                // factory.
                factory = CameraPreviewFactory(executor, torch, scanned, onResult, fallback, owner, camera, analyzingState)
                composer.B(factory)
            }
            @Suppress("UNCHECKED_CAST")
            val viewFactory = factory as (android.content.Context) -> android.view.View
            composer.A()
            // The cached factory has the type (Context) -> View and is given the shared
            // fillModifier.
            androidx.compose.ui.viewinterop.B.a(viewFactory, fillModifier, null, composer, 48)
            val frameColor = ca.a(composer).a
            composer.L(97241098)
            val colorChanged = composer.m(frameColor)
            var drawAction: Any? = composer.h()
            // The draw action depends only on frameColor and is rebuilt when composer.m reports a
            // new value or the slot is empty.
            if (colorChanged || drawAction === empty) {
                drawAction = ScheduleDbTask(frameColor, 6)
                composer.B(drawAction)
            }
            @Suppress("UNCHECKED_CAST")
            val onDraw = drawAction as (Any?) -> Unit
            composer.A()
            // It is emitted after the view in the same box with the same fill modifier, so it is
            // stacked above the camera view.
            androidx.compose.foundation.J0.a(fillModifier, onDraw, composer, 6)
            val controlsModifier = androidx.compose.foundation.layout.I2.g(
                boxScope.a(modifier, androidx.compose.ui.d.a.h), 24f, 32f
            )
            val spacing = 12f
            val controlsMeasurePolicy = androidx.compose.foundation.layout.P.a(
                androidx.compose.foundation.layout.k.g(spacing),
                horizontalAlignment, composer, 54
            )
            val controlsKeyHash = composer.E()
            val controlsLocals = composer.t()
            val controlsMaterialized = androidx.compose.ui.m.d(composer, controlsModifier)
            if (composer.J() == null) {
                androidx.compose.runtime.s.b()
                throw NullPointerException()
            }
            composer.C()
            if (composer.q()) {
                composer.s(nodeConstructor)
            } else {
                composer.u()
            }
            // analyzingValue is the same isAnalyzing holder, viewed through the V3 type; its value
            // is read later, when the row decides whether to add the toggle.
            val analyzingValue: androidx.compose.runtime.V3<Boolean> = analyzingState
            androidx.compose.runtime.i4.b(composer, setMeasurePolicy, controlsMeasurePolicy)
            androidx.compose.runtime.i4.b(composer, setLocals, controlsLocals)
            if (composer.q() || composer.h() != controlsKeyHash) {
                ComposeHelpers.setCompositeKeyHash(controlsKeyHash, composer, controlsKeyHash, setKeyHash)
            }
            androidx.compose.runtime.i4.b(composer, setModifier, controlsMaterialized)
            val surfaceColor = androidx.compose.ui.graphics.W.b(0.55f, androidx.compose.ui.graphics.W.b)
            rj.a(
                null, androidx.compose.foundation.shape.o.a(99), surfaceColor, 0L, 0.0f, 0.0f, null,
                QrScanComposableLambdas.overlaySurfaceContent, composer, 12583296, 121,
            )
            // Row of buttons below the surface
            val rowMeasurePolicy = androidx.compose.foundation.layout.X2.a(
                androidx.compose.foundation.layout.k.g(spacing),
                androidx.compose.ui.d.a.j, composer, 6
            )
            val rowKeyHash = composer.E()
            val rowLocals = composer.t()
            val rowMaterialized = androidx.compose.ui.m.d(composer, modifier)
            if (composer.J() == null) {
                androidx.compose.runtime.s.b()
                throw NullPointerException()
            }
            composer.C()
            if (composer.q()) {
                composer.s(nodeConstructor)
            } else {
                composer.u()
            }
            androidx.compose.runtime.i4.b(composer, setMeasurePolicy, rowMeasurePolicy)
            androidx.compose.runtime.i4.b(composer, setLocals, rowLocals)
            if (composer.q() || composer.h() != rowKeyHash) {
                ComposeHelpers.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            androidx.compose.runtime.i4.b(composer, setModifier, rowMaterialized)
            androidx.compose.material3.F1.b(
                galleryClick, null, false, null, null, null, null,
                QrScanComposableLambdas.overlayGalleryButtonContent, composer, 805306368,
            )
            composer.L(473782270)
            // The toggle is added only while the analyzing value is true; its group is opened
            // whether or not the toggle is added, so the group structure is the same either way.
            if (analyzingValue.value) {
                composer.L(473784113)
                var toggleAction: Any? = composer.h()
                val toggledState = decodedText
                // Unlike the other cached actions, this one has no input-change check and is built
                // only when the slot holds the empty sentinel.
                if (toggleAction === empty) {
                    toggleAction = StateAction(15, toggledState)
                    composer.B(toggleAction)
                }
                @Suppress("UNCHECKED_CAST")
                val onToggle = toggleAction as () -> Unit
                composer.A()
                androidx.compose.material3.F1.b(
                    onToggle, null, false, null, null, null, null,
                    androidx.compose.runtime.internal.u.c(-509176795, StateButtonContent(toggledState), composer),
                    composer, 805306374,
                )
            }
            // These close, in order, the toggle group, the button row, the controls column and the
            // granted-branch group.
            composer.A()
            composer.I()
            composer.I()
            composer.A()
        }
        // Dimmed overlay with a progress indicator while an image is recognized
        composer.L(97376720)
        if (isRecognizing.value) {
            val overlayModifier = androidx.compose.foundation.J.a(
                fillModifier,
                androidx.compose.ui.graphics.W.b(0.6f, androidx.compose.ui.graphics.W.b),
                androidx.compose.ui.graphics.d1.a
            )
            val overlayMeasurePolicy = androidx.compose.foundation.layout.A.e(boxAlignment, false)
            val overlayKeyHash = composer.E()
            val overlayLocals = composer.t()
            val overlayMaterialized = androidx.compose.ui.m.d(composer, overlayModifier)
            if (composer.J() == null) {
                androidx.compose.runtime.s.b()
                throw NullPointerException()
            }
            composer.C()
            if (composer.q()) {
                composer.s(nodeConstructor)
            } else {
                composer.u()
            }
            androidx.compose.runtime.i4.b(composer, setMeasurePolicy, overlayMeasurePolicy)
            androidx.compose.runtime.i4.b(composer, setLocals, overlayLocals)
            if (composer.q() || composer.h() != overlayKeyHash) {
                ComposeHelpers.setCompositeKeyHash(overlayKeyHash, composer, overlayKeyHash, setKeyHash)
            }
            androidx.compose.runtime.i4.b(composer, setModifier, overlayMaterialized)
            val progressMeasurePolicy = androidx.compose.foundation.layout.P.a(
                androidx.compose.foundation.layout.k.g(12f),
                horizontalAlignment, composer, 54
            )
            val progressKeyHash = composer.E()
            val progressLocals = composer.t()
            val progressMaterialized = androidx.compose.ui.m.d(composer, modifier)
            if (composer.J() == null) {
                androidx.compose.runtime.s.b()
                throw NullPointerException()
            }
            composer.C()
            if (composer.q()) {
                composer.s(nodeConstructor)
            } else {
                composer.u()
            }
            androidx.compose.runtime.i4.b(composer, setMeasurePolicy, progressMeasurePolicy)
            androidx.compose.runtime.i4.b(composer, setLocals, progressLocals)
            if (composer.q() || composer.h() != progressKeyHash) {
                ComposeHelpers.setCompositeKeyHash(progressKeyHash, composer, progressKeyHash, setKeyHash)
            }
            androidx.compose.runtime.i4.b(composer, setModifier, progressMaterialized)
            // The same color is given to both the indicator and the text below it.
            val indicatorColor = androidx.compose.ui.graphics.W.c
            Ge.a(null, indicatorColor, 0.0f, 0L, 0, composer, 48, 29)
            El.b(
                "正在识别图片中的二维码...", null, indicatorColor, 0L, null, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066,
            )
            composer.I()
            composer.I()
        }
        composer.A()
        // This closes the outer box opened at the start, and it runs on every path that does not
        // return early.
        composer.I()
    }
}
