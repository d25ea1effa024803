/*
 * Empty Label subtype and sibling of Sticker, so every Tag is also a Badge.
 */
package markers;

import kotlin.L_2;

@L_2
public interface Tag extends Label {
}
