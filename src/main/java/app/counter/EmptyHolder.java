/*
 * Declares an empty final class with no fields or methods.
 */
package app.counter;

import kotlin.Metadata;

@Metadata
public final class EmptyHolder {
}
