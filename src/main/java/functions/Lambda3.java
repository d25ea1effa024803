/*
 * Three-argument function type extending y_2 and Kotlin Function3; every argument and the result
 * are Object.
 */
package functions;

import kotlin.L_2;
import kotlin.y_2;

@L_2
public interface Lambda3<P1, P2, P3, R> extends y_2<Object>, kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
	Object invoke(Object p1, Object p2, Object p3);
}
