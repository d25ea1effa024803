/*
 * Six-argument function type over y_2<R> only, where invoke takes six Objects.
 */
package functions;

import kotlin.L_2;
import kotlin.y_2;

@L_2
public interface Lambda6<P1, P2, P3, P4, P5, P6, R> extends y_2<R> {
	Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6);
}
