/*
 * Mutable state shared by the updater runnables: the active and pending flags, the one waiting
 * completer, the current options, a lock object, and the session control and executor passed in at
 * construction.
 */
package app.camera.control;

import androidx.camera.camera2.internal.p_2;

import java.util.concurrent.Executor;

@CameraControlMarker
public final class Camera2ControlState {
    public boolean active;
    /**
     * Holds at most one completer at a time.
     */
    public androidx.concurrent.futures.b_2.a_2 completer;
    public final Executor executor;
    public final Object lock;
    public androidx.camera.camera2.impl.a_2.a_3 options;
    public boolean pendingUpdate;
    public final p_2 sessionControl;

    public Camera2ControlState(final p_2 sessionControl, final Executor executor) {
        this.active = false;
        this.pendingUpdate = false;
        this.lock = new Object();
        this.options = new androidx.camera.camera2.impl.a_2.a_3();
        this.sessionControl = sessionControl;
        this.executor = executor;
    }
}
