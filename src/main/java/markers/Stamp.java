/*
 * Empty Flag subtype, so every Stamp is also a Marker.
 */
package markers;

import kotlin.L_2;

@L_2
public interface Stamp extends Flag {
}
