/*
 * Takes an O_2, a composer and flags, and passes the O_2 to N_2.a with every other argument null,
 * 0.0F or false.
 */
package coil.compose;

import functions.Lambda3;

import kotlin.Q0_2;

@kotlin.L_2
final class q_2$a implements Lambda3<O_2, androidx.compose.runtime.x_2, Integer, Q0_2> {
  
  @Override
  public final Object invoke(Object p1, Object p2, Object p3) {
    O_2 imageState = (O_2) p1;
    androidx.compose.runtime.x_2 composer = (androidx.compose.runtime.x_2) p2;
    int intValue = ((Number) p3).intValue();
    if ((intValue & 14) == 0) {
      intValue |= composer.K(imageState) ? 4 : 2;
    }
    // For example, flags 4 give 4 & 91 = 4, which is not 18, so N_2.a runs with 4 & 14 = 4.
    if ((intValue & 91) != 18 || !composer.D()) {
      N_2.a(imageState, null, null, null, null, null, 0.0F, null, false, composer, intValue & 14);
    } else {
      composer.e();
    }
    return Q0_2.a;
  }
}
