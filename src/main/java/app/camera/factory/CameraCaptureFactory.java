/*
 * Implements j1_2.c_2 by building a new a0_2 from the given Context.
 */
package app.camera.factory;

import android.content.Context;

import androidx.camera.camera2.internal.a0_2;
import androidx.camera.core.impl.j1_2;

public final class CameraCaptureFactory implements j1_2.c_2 {

    @Override
    public final a0_2 a(Context context) {
        return new a0_2(context);
    }
}
