/*
 * Value type with no state. equals holds for any two instances, hashCode always returns
 * Integer.hashCode(0) and toString is fixed, so all instances behave as one.
 */
package app.autofill;

import kotlin.Metadata;

import markers.InlineValue;

@InlineValue
@Metadata
public final class ContentDataType {

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof ContentDataType;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(0);
    }

    @Override
    public final String toString() {
        return "ContentDataType(dataType=0)";
    }

    @Metadata
    public static final class Companion {
    }
}
