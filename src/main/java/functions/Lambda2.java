/*
 * Two-argument function type extending y_2 and Kotlin Function2; invoke takes and returns Object.
 */
package functions;

import kotlin.L_2;
import kotlin.y_2;

@L_2
public interface Lambda2<P1, P2, R> extends y_2<Object>, kotlin.jvm.functions.Function2<Object, Object, Object> {
  Object invoke(Object p1, Object p2);
}
