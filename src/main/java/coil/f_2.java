/*
 * Extends coil.request.q_2.b_2, exposing a shared instance a with no overrides and nested types
 * d_2, b_2 and c_2.
 */
package coil;

import kotlin.L_2;

@L_2
public interface f_2 extends coil.request.q_2.b_2 {
  f_2 a = new f_2() {};

  @L_2
  interface d_2 {
    @L_2
    final class a_2 {
    }
  }

  @L_2
  final class b_2 {
  }

  @L_2
  final class c_2 {
  }
}
