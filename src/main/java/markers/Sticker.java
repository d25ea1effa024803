/*
 * Empty Label subtype, so every Sticker is also a Badge and a Marker.
 */
package markers;

import kotlin.L_2;

@L_2
public interface Sticker extends Label {
}
