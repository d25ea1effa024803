/*
 * Declares an empty final class with no fields or methods.
 */
package app.placeholder;

import kotlin.Metadata;

@Metadata
public final class Placeholder {
}
