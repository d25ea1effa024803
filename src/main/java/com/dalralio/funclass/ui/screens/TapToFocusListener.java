package com.dalralio.funclass.ui.screens;

import android.view.MotionEvent;
import android.view.View;

import java.util.concurrent.TimeUnit;

public final class TapToFocusListener implements View.OnTouchListener {
    public final androidx.camera.view.r_2 previewView;
    public final androidx.camera.lifecycle.c_2 cameraHolder;

    public TapToFocusListener(androidx.camera.view.r_2 previewView, androidx.camera.lifecycle.c_2 cameraHolder) {
        this.previewView = previewView;
        this.cameraHolder = cameraHolder;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // ACTION_DOWN is consumed so the matching ACTION_UP reaches this listener; any other
        // action returns false.
        if (motionEvent.getAction() != 0) {
            if (motionEvent.getAction() != 1) {
                return false;
            }
            // On release, focus on the touched point for 3 seconds
            androidx.camera.core.J0_2 point = this.previewView.getMeteringPointFactory().b(motionEvent.getX(), motionEvent.getY());
            androidx.camera.core.X_2.a_2 builder = new androidx.camera.core.X_2.a_2(point);
            // 3 seconds gives 3000 ms.
            builder.d = TimeUnit.SECONDS.toMillis(3L);
            this.cameraHolder.f.s.i(new androidx.camera.core.X_2(builder));
            // Click listeners and accessibility still see the tap.
            view.performClick();
            return true;
        }
        return true;
    }
}
