/*
 * Empty Marker subtype; Label, and through it Sticker and Tag, extend it.
 */
package markers;

import kotlin.L_2;

@L_2
public interface Badge extends Marker {
}
