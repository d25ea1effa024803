/*
 * A final unchecked exception that adds no fields or methods to RuntimeException.
 */
package app.error;

import kotlin.Metadata;

@Metadata
public final class ErrorException extends RuntimeException {}
