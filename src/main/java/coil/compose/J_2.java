/*
 * Takes a layout scope, a composer and an int of flags, and when the bits in 14 are clear it adds
 * 4 or 2 depending on composer.K(scope).
 */
package coil.compose;

import functions.Lambda3;

import kotlin.Q0_2;

@kotlin.L_2
final class J_2 implements Lambda3<androidx.compose.foundation.layout.N_2, androidx.compose.runtime.x_2, Integer, Q0_2> {
	
  @Override
  public final Object invoke(Object p1, Object p2, Object p3) {
    androidx.compose.foundation.layout.N_2 scope = (androidx.compose.foundation.layout.N_2) p1;
    androidx.compose.runtime.x_2 composer = (androidx.compose.runtime.x_2) p2;
    int intValue = ((Number) p3).intValue();
    if ((intValue & 14) == 0) {
      intValue |= composer.K(scope) ? 4 : 2;
    }
    // For example, flags 18 keep their low bits (18 & 14 = 2) and 18 & 91 = 18, so only
    // composer.D() decides whether composer.e() is reached.
    if ((intValue & 91) != 18 || !composer.D()) {
      scope.getClass();
			throw null;
    }
    composer.e();
    return Q0_2.a;
  }
}
