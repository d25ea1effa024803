/*
 * Final class with no members, carrying only the class-level marker annotation.
 */
package app.marker2;

import app.classmarker.ClassMarker;

@ClassMarker
public final class Marker {
}
