/*
 * Accumulates signed deltas into a public count and compares instances by that count. Two counters
 * are equal exactly when their counts match, and hashCode is derived from the same count, so the
 * two stay consistent.
 */
package app.counter;

import androidx.compose.runtime.internal.O_2;

import app.colorprovider.ComposeHelpers;

import kotlin.Metadata;

@Metadata
@O_2
public final class DeltaCounter {
    public int count = 0;

    public final void add(int delta) {
        // Plain int addition wraps on overflow. For example, a count of 2147483647 plus a delta of
        // 1 becomes -2147483648.
        this.count = delta + this.count;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeltaCounter)) {
            return false;
        }
        DeltaCounter deltaCounter = (DeltaCounter) obj;
        if (this.count == deltaCounter.count) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.count);
    }

    @Override
    public final String toString() {
        return ComposeHelpers.appendIntChar(new StringBuilder("DeltaCounter(count="), this.count, ')');
    }
}
