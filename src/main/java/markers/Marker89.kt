/*
 * Empty class with no members; instances compare by identity only.
 */
package markers

class Marker89
