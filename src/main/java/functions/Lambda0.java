/*
 * Zero-argument function type extending y_2 and Kotlin Function0; invoke() returns Object.
 */
package functions;

import kotlin.L_2;
import kotlin.y_2;

@L_2
public interface Lambda0<R> extends y_2<Object>, kotlin.jvm.functions.Function0<Object> {
    Object invoke();
}
