/*
 * Empty interface annotated with L_2 and a kotlinx serialization annotation.
 */
package decoding;

import kotlin.L_2;

@L_2
@kotlinx.serialization.f_2
public interface SerialMarker {

}
