/*
 * Four-argument function type extending y_2 and Kotlin Function4, with invoke taking four Objects
 * and returning Object.
 */
package functions;

import kotlin.L_2;
import kotlin.y_2;

@L_2
public interface Lambda4<P1, P2, P3, P4, R> extends y_2<Object>, kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
  Object invoke(Object p1, Object p2, Object p3, Object p4);
}
