/*
 * Empty Marker subtype that Stamp extends.
 */
package markers;

import kotlin.L_2;

@L_2
public interface Flag extends Marker {
}
