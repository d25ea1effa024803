/*
 * Color provider with no fields; equality checks identity first, and its text form is a fixed
 * template.
 */
package app.colorprovider;

import androidx.compose.runtime.internal.O_2;

import kotlin.L_2;

@L_2
@O_2
public final class CheckedColorProvider implements ColorProvider {

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CheckedColorProvider) {
            // no colors are held here, so comparing them fails
            throw null;
        }
        return false;
    }

    public int hashCode() {
        throw null;
    }

    /**
     * Always yields "CheckedUncheckedColorProvider(source=null, checked=null, unchecked=null)",
     * because StringBuilder writes a null argument as the text null.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("CheckedUncheckedColorProvider(source=");
        sb.append((String) null);
        sb.append(", checked=");
        sb.append((Object) null);
        sb.append(", unchecked=");
        sb.append((Object) null);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Empty nested class with no fields or methods.
     */
    @L_2
    public static final class CheckedColorTag {

    }
}
