package functions;

import kotlin.L_2;
import kotlin.y_2;

@L_2
public interface Lambda3<P1, P2, P3, R> extends y_2<R> {
	/**
	 * All three arguments arrive as Object; implementations cast each one.
	 */
	Object invoke(Object p1, Object p2, Object p3);
}
