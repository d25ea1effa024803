package app.counter;

import androidx.compose.runtime.internal.O_2;

import kotlin.Metadata;

/**
 * Declares an empty final class, annotated with O_2, with no members.
 */
@Metadata
@O_2
public final class FlagHolder {
}
