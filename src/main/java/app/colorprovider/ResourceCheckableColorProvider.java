/*
 * Field-less color provider whose instances all compare equal, hash to 0 and print
 * "ResourceCheckableColorProvider(resId=0)".
 */
package app.colorprovider;

import androidx.compose.runtime.internal.O_2;

import kotlin.L_2;

@L_2
@O_2
public final class ResourceCheckableColorProvider implements ColorProvider {

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any other instance of this class counts as equal, because there is no state to compare.
        if (!(obj instanceof ResourceCheckableColorProvider)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return Integer.hashCode(0);
    }

    public String toString() {
        return ComposeHelpers.appendIntChar(new StringBuilder("ResourceCheckableColorProvider(resId="), 0, ')');
    }
}
