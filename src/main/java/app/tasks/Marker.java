/*
 * Declares an empty final class with no fields or methods.
 */
package app.tasks;

import kotlin.Metadata;

@Metadata
public final class Marker {
}
