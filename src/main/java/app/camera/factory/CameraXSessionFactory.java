/*
 * Implements B_2.a_2 by building a V_2 from a context, an untyped object and a raw Set.
 */
package app.camera.factory;

import android.content.Context;

import androidx.camera.camera2.internal.V_2;
import androidx.camera.core.A_2;
import androidx.camera.core.F0_2;
import androidx.camera.core.impl.B_2;

import java.util.Set;

public final class CameraXSessionFactory implements B_2.a_2 {

    @Override
    public final V_2 a(Context context, Object obj, Set set) throws F0_2 {
        // An A_2 from the constructor is rethrown wrapped in F0_2, the checked exception this
        // method declares.
        try {
            return new V_2(context, obj, set);
        } catch (A_2 e) {
            throw new F0_2(e);
        }
    }
}
