/*
 * Marked holder with one mutable E_2 session field, null until assigned.
 */
package app.camera.control;

import androidx.camera.camera2.internal.E_2;

@CameraControlMarker
public final class SessionHolder {
    public E_2 session;
}
