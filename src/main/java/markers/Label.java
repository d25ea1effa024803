/*
 * Empty Badge subtype, extended by both Sticker and Tag.
 */
package markers;

import kotlin.L_2;

@L_2
public interface Label extends Badge {
}
