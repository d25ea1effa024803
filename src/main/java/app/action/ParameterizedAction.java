/*
 * Holds an insertion-ordered map of parameters and exposes it read-only, with equality, hashing
 * and text all taken from that map.
 */
package app.action;

import androidx.compose.runtime.internal.O_2;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.L_2;

@L_2
@O_2
public final class ParameterizedAction extends NamedKeys {

    public final LinkedHashMap parameters;

    public ParameterizedAction(LinkedHashMap parameters) {
        this.parameters = parameters;
    }

    /**
     * Builds a new unmodifiable view on each call, so later changes to the map show through but
     * callers cannot write into it.
     */
    public final Map entries() {
        return Collections.unmodifiableMap(this.parameters);
    }

    @Override
    public final Map getEntries() {
        return entries();
    }

    /**
     * Two instances are equal when their maps are equal; Map equality ignores insertion order, so
     * the same entries added in different orders still match.
     */
    public final boolean equals(Object obj) {
        if ((obj instanceof ParameterizedAction)) {
            LinkedHashMap linkedHashMap = ((ParameterizedAction) obj).parameters;
            if (this.parameters.equals(linkedHashMap)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        return this.parameters.hashCode();
    }

    public final String toString() {
        return this.parameters.toString();
    }
}
