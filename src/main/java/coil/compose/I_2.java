/*
 * Captures every argument of one N_2.a call, so invoking it with a composer and an Integer repeats
 * that call with the same values. Only the changed flags differ: m gets bit 0 set and then passes
 * through j2_2.a.
 */
package coil.compose;

import androidx.compose.runtime.j2_2;
import androidx.compose.ui.graphics.X_2;

import functions.Lambda2;

import kotlin.Q0_2;

public final class I_2 implements Lambda2 {
  
  public final O_2 d;
  public final androidx.compose.ui.u_2.a_2 e;
  public final f_2 f;
  public final String g;
  public final androidx.compose.ui.d_2 h;
  public final androidx.compose.ui.layout.s_2 i;
  public final float j;
  public final X_2 k;
  public final boolean l;
  public final int m;

  public I_2(O_2 imageState, androidx.compose.ui.u_2.a_2 modifier, f_2 content, String description, androidx.compose.ui.d_2 alignment, androidx.compose.ui.layout.s_2 contentScale, float alpha, X_2 colorFilter, boolean preview, int changed) {
    this.d = imageState;
    this.e = modifier;
    this.f = content;
    this.g = description;
    this.h = alignment;
    this.i = contentScale;
    this.j = alpha;
    this.k = colorFilter;
    this.l = preview;
    this.m = changed;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // p2 must be a non-null Integer, since the cast and getClass() fail otherwise, but its value
    // is never used.
    androidx.compose.runtime.x_2 composer = (androidx.compose.runtime.x_2) p1;
    ((Integer) p2).getClass();
    // For example, m = 6 becomes 6 | 1 = 7 before j2_2.a, and a value that already has bit 0 set
    // is unchanged.
    int updatedChanged = j2_2.a(m | 1);
    X_2 colorFilter = this.k;
    boolean preview = this.l;
    N_2.a(d, e, f, g, h, i, j, colorFilter, preview, composer, updatedChanged);
    return Q0_2.a;
  }
}
