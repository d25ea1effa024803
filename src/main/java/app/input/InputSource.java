/*
 * Immutable wrapper for an int code whose equality and hash depend only on that value. toString
 * maps 1 to "Touch", 2 to "Keyboard" and any other value, such as 3, to "Error". The nested
 * Companion declares no members.
 */
package app.input;

import a3.g_2;

import kotlin.Metadata;

@g_2
@Metadata()
public final class InputSource {
    public final int value;

    public InputSource(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(java.lang.Object other) {
        return other instanceof InputSource && value == ((InputSource) other).value;
    }

    @Override
    public final java.lang.String toString() {
        return value == 1 ? "Touch" : value == 2 ? "Keyboard" : "Error";
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(value);
    }

    @Metadata()
    public static final class Companion {
    }
}
