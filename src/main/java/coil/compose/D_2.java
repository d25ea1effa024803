/*
 * Implements O_2 and the layout F_2 together, so one object answers both O_2's getters and F_2's
 * a(modifier, alignment) call.
 */
package coil.compose;

import androidx.compose.ui.graphics.X_2;

@kotlin.L_2
final class D_2 implements O_2, androidx.compose.foundation.layout.F_2 {
  
  @Override
  public final boolean equals(Object obj) {
    // equals treats the same reference as equal and any object that is not a D_2 as unequal.
    if (this == obj) {
      return true;
    }
    if (obj instanceof D_2) {
      D_2 other = (D_2) obj;
      throw null;
    }
    return false;
  }

  @Override
  public final androidx.compose.ui.u_2 a(androidx.compose.ui.u_2 modifier, androidx.compose.ui.g_2 alignment) {
    throw null;
  }

  @Override
  public final androidx.compose.ui.d_2 b() {
    throw null;
  }

  @Override
  public final float c() {
    throw null;
  }

  @Override
  public final X_2 g() {
    throw null;
  }
  
  @Override
  public final String getContentDescription() {
    throw null;
  }

  @Override
  public final androidx.compose.ui.layout.s_2 h() {
    throw null;
  }
  
  @Override
  public final f_2 d() {
		throw null;
	}
  
  @Override
  public final int hashCode() {
    throw null;
  }

  @Override
  public final boolean e() {
    throw null;
  }

  @Override
  public final String toString() {
    throw null;
  }
}
