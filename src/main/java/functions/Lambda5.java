/*
 * Five-argument function type over y_2<R> only, where invoke's fifth parameter is Serializable.
 */
package functions;

import java.io.Serializable;

import kotlin.L_2;
import kotlin.y_2;

@L_2
public interface Lambda5<P1, P2, P3, P4, P5, R> extends y_2<R> {
  Object invoke(Object p1, Object p2, Object p3, Object p4, Serializable p5);
}
