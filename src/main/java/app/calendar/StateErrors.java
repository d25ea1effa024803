/*
 * Groups an IllegalStateException subclass that carries only a message, so callers can catch it
 * separately.
 */
package app.calendar;

import kotlin.Metadata;

@Metadata
public final class StateErrors {
    @Metadata
    public static final class InvalidStateException extends IllegalStateException {
        public InvalidStateException(String message) {
            super(message);
        }
    }
}
