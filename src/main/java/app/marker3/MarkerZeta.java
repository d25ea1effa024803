/*
 * An empty final class with no members, carrying only Kotlin metadata.
 */
package app.marker3;

import kotlin.Metadata;

@Metadata
public final class MarkerZeta {}
