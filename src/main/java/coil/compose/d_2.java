/*
 * Singleton layout policy whose d ignores the measurables and returns v0_2.p1 sized by b_2.j and
 * b_2.i of the constraints, with a u1_2(2) block; it has the same body as L_2.
 */
package coil.compose;

import androidx.compose.ui.layout.t0_2;
import androidx.compose.ui.layout.u0_2;
import androidx.compose.ui.layout.v0_2;
import androidx.room.u1_2;

import java.util.List;

@kotlin.L_2
final class d_2 implements t0_2 {
	
  public static final d_2 a = new d_2();

  @Override
  public final u0_2 d(v0_2 scope, List list, long constraints) {
    int width = androidx.compose.ui.unit.b_2.j(constraints);
    int height = androidx.compose.ui.unit.b_2.i(constraints);
    u1_2 placement = new u1_2(2);
    return v0_2.p1(scope, width, height, placement);
  }

  public d_2() {}
}
