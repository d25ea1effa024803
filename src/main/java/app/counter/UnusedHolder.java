package app.counter;

import kotlin.Metadata;

/**
 * Declares an empty final class with no fields or methods.
 */
@Metadata
public final class UnusedHolder {
}
