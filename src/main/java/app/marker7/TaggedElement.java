/*
 * Declares an empty interface with no methods, carrying Kotlin metadata.
 */
package app.marker7;

import kotlin.Metadata;

@Metadata
public interface TaggedElement {
}
