package com.dalralio.funclass.ui.screens;


import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The AtomicBoolean is shared with whoever created this, so a flag change made there is seen here
 * too.
 */
public final class CameraCaptureCallback implements androidx.camera.core.c0_2.a_2 {
    public final AtomicBoolean captureInProgress;
    public final androidx.camera.view.PreviewView previewView;
    public final kotlin.jvm.functions.Function1 onResult;
    public final kotlin.jvm.functions.Function0 onDone;

    public CameraCaptureCallback(AtomicBoolean captureInProgress, androidx.camera.view.PreviewView previewView, kotlin.jvm.functions.Function1 onResult, kotlin.jvm.functions.Function0 onDone) {
        this.captureInProgress = captureInProgress;
        this.previewView = previewView;
        this.onResult = onResult;
        this.onDone = onDone;
    }

    /**
     * Decodes a QR code from the frame's Y plane. Frames are dropped while a found result is being
     * handled (captureInProgress set); the first text found is handed to onResult once on the main thread, then onDone.
     */
    @Override
    public void analyze(androidx.camera.core.ImageProxy image) {
        try {
            if (captureInProgress.get()) {
                return;
            }
            androidx.camera.core.ImageProxy.PlaneProxy plane = image.getPlanes()[0];
            java.nio.ByteBuffer buffer = plane.getBuffer();
            byte[] data = new byte[buffer.remaining()];
            buffer.get(data);
            String text = com.dalralio.funclass.ui.components.QrCodeDecoder.decodeLuminance(
                    data, plane.getRowStride(), image.getWidth(), image.getHeight());
            if (text != null && captureInProgress.compareAndSet(false, true)) {
                previewView.post(() -> {
                    onResult.invoke(text);
                    onDone.invoke();
                });
            }
        } finally {
            image.close();
        }
    }
}
