/*
 * Empty root interface that every other interface in markers extends, directly or indirectly.
 */
package markers;

import kotlin.L_2;

@L_2
public interface Marker {
}
