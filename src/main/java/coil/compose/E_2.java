/*
 * Composes an image for a Uri, where only the Uri and modifier come from the caller and the
 * transform, alignment, content scale and comparator z_2.a are fixed. The loader comes from
 * composer.g(C_2.a), falling back to a process-wide one kept in coil.d_2.b. Everything is then
 * passed to e_2.a inside a p_2.
 */
package coil.compose;

import android.content.Context;
import android.net.Uri;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.room.u1_2;

@kotlin.L_2
public final class E_2 {
	
  public static final void a(Uri uri, androidx.compose.ui.u_2 modifier, androidx.compose.runtime.x_2 composer) {
    androidx.compose.ui.layout.s_2 contentScale = androidx.compose.ui.layout.s_2.a_2.a;
		composer.f(1451072229);
		u1_2 transform = f_2.w;
		androidx.compose.ui.g_2 alignment = androidx.compose.ui.d_2.a_2.e;
		y_2 comparator = z_2.a;
		coil.h_2 loader = (coil.h_2) composer.g(C_2.a);
		if (loader == null) {
			Context context = (Context) composer.g(AndroidCompositionLocals_androidKt.b_5);
			loader = coil.d_2.b;
			// The second null check inside the lock means a loader stored by another thread while
			// this one waited is reused, not rebuilt.
			if (loader == null) {
				synchronized (coil.d_2.a) {
					loader = coil.d_2.b;
					if (loader == null) {
						Context applicationContext = context.getApplicationContext();
						coil.i_2 factory;
						if (applicationContext instanceof coil.i_2) {
							factory = (coil.i_2) applicationContext;
						} else {
							factory = null;
						}
						// An application context that implements coil.i_2 supplies the loader
						// through a(); otherwise k_2.a builds one from the context, and either is
						// cached in d_2.b for later calls.
						loader = factory != null ? factory.a() : coil.k_2.a(context);
						coil.d_2.b = loader;
					}
				}
			}
		}
		composer.f(2032051394);
		e_2.a(
				new p_2(uri, comparator, loader),
				modifier, transform, alignment, contentScale, composer, 1573296, 0);
		// The two H() calls match the two f(...) calls made earlier in this method.
		composer.H();
		composer.H();
  }
}
