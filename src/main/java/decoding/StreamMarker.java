/*
 * Empty final class carrying only the L_2 annotation.
 */
package decoding;

import kotlin.L_2;

@L_2
public final class StreamMarker {
}
