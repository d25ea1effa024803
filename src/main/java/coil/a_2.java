/*
 * Casts its single argument to coil.request.q_2.a_2 and returns Q0_2.a without using the value.
 */
package coil;

import functions.Lambda1;

import kotlin.L_2;
import kotlin.Q0_2;

@L_2
public final class a_2 implements Lambda1<coil.request.q_2.a_2, Q0_2> {

  @Override
  public final Object invoke(Object o) {
    coil.request.q_2.a_2 request = (coil.request.q_2.a_2) o;
    return Q0_2.a;
  }
}
