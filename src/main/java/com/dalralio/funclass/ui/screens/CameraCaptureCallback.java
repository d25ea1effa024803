package com.dalralio.funclass.ui.screens;

import functions.Lambda0;
import functions.Lambda1;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The AtomicBoolean is shared with whoever created this, so a flag change made there is seen here
 * too.
 */
public final class CameraCaptureCallback implements androidx.camera.core.c0_2.a_2 {
    public final AtomicBoolean captureInProgress;
    public final androidx.camera.view.r_2 previewView;
    public final Lambda1 onResult;
    public final Lambda0 onDone;

    public CameraCaptureCallback(AtomicBoolean captureInProgress, androidx.camera.view.r_2 previewView, Lambda1 onResult, Lambda0 onDone) {
        this.captureInProgress = captureInProgress;
        this.previewView = previewView;
        this.onResult = onResult;
        this.onDone = onDone;
    }
}
