/*
 * Places its stored S0_2 at offset (0, 0) within the given S0_2.a_2 scope, and the variant chooses
 * which scope call does it.
 */
package coil.compose;

import androidx.compose.ui.layout.S0_2;

import functions.Lambda1;

import kotlin.Q0_2;

public final class r_2 implements Lambda1 {
	
  public final int d;
  public final S0_2 e;

  public r_2(S0_2 placeable, int variant) {
    this.d = variant;
    this.e = placeable;
  }

  @Override
  public final Object invoke(Object p1) {
    Q0_2 unit = Q0_2.a;
    S0_2 placeable = this.e;
    int variant = this.d;
    S0_2.a_2 scope = (S0_2.a_2) p1;
    // Variant 0 uses S0_2.a_2.f, and any other value, such as 1, uses S0_2.a_2.h.
    switch (variant) {
      case 0:
        S0_2.a_2.f(scope, placeable, 0, 0);
        return unit;
      default:
        S0_2.a_2.h(scope, placeable, 0, 0);
        return unit;
    }
  }
}
