/*
 * Seven-argument function type over y_2<R> only, where invoke takes a kotlinx.coroutines.flow.p_2
 * first and a Serializable last.
 */
package functions;

import java.io.Serializable;

import kotlin.L_2;
import kotlin.y_2;

@L_2
public interface Lambda7<P1, P2, P3, P4, P5, P6, P7, R> extends y_2<R> {
  Object invoke(kotlinx.coroutines.flow.p_2 p1, Object p2, Object p3, Object p4, Object p5, Object p6, Serializable p7);
}
