/*
 * Touch listener for a camera preview that starts focus and metering at the point where a finger
 * lifts. Action 0 is ACTION_DOWN and action 1 is ACTION_UP in MotionEvent.
 */
package com.dalralio.funclass.ui.screens;

import android.view.MotionEvent;
import android.view.View;

import java.util.concurrent.TimeUnit;

public final class TapToFocusListener implements View.OnTouchListener {
    public final androidx.camera.view.PreviewView previewView;
    public final androidx.camera.core.Camera cameraHolder;

    public TapToFocusListener(androidx.camera.view.PreviewView previewView, androidx.camera.core.Camera cameraHolder) {
        this.previewView = previewView;
        this.cameraHolder = cameraHolder;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Down returns true so the view keeps receiving the gesture and gets the later up. Any
        // other action except up, such as a move, returns false.
        if (motionEvent.getAction() != 0) {
            if (motionEvent.getAction() != 1) {
                return false;
            }
            // On release, focus on the touched point for 3 seconds
            androidx.camera.core.MeteringPoint point = this.previewView.getMeteringPointFactory().createPoint(motionEvent.getX(), motionEvent.getY());
            androidx.camera.core.FocusMeteringAction.Builder builder = new androidx.camera.core.FocusMeteringAction.Builder(point);
            // After 3 seconds CameraX cancels this focus and metering action on its own.
            builder.setAutoCancelDuration(3L, TimeUnit.SECONDS);
            this.cameraHolder.getCameraControl().startFocusAndMetering(builder.build());
            // The touch is consumed here, so performClick is called to keep the view's click
            // handling, including accessibility, in step.
            view.performClick();
            return true;
        }
        return true;
    }
}
