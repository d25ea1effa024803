/*
 * Implements factory method a of C_2.a_2 by passing the context, config, options and long value
 * straight to a new q_2 and returning it.
 */
package app.camera.factory;

import android.content.Context;

import androidx.camera.camera2.internal.q_2;
import androidx.camera.core.F0_2;
import androidx.camera.core.impl.C_2;
import androidx.camera.core.impl.O_2;
import androidx.camera.core.y_2;

public final class Camera2SessionFactory implements C_2.a_2 {

    @Override
    public final q_2 a(Context context, O_2 config, y_2 options, long value) throws F0_2 {
        return new q_2(context, config, options, value);
    }
}
