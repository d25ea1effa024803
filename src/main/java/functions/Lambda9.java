/*
 * Nine-type-parameter type extending only y_2<R>; it declares no invoke method.
 */
package functions;

import kotlin.L_2;
import kotlin.y_2;

@L_2
public interface Lambda9<P1, P2, P3, P4, P5, P6, P7, P8, P9, R> extends y_2<R> {
}
