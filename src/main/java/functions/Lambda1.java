/*
 * One-argument function type extending y_2 and Kotlin Function1, with an untyped invoke.
 */
package functions;

import kotlin.L_2;
import kotlin.y_2;

@L_2
public interface Lambda1<P1, R> extends y_2<Object>, kotlin.jvm.functions.Function1<Object, Object> {
    Object invoke(Object p1);
}
