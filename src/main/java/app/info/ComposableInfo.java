/*
 * Stateless info type whose toString always reports a non-composable with zero counts. Every
 * instance equals every other instance. hashCode is a constant computed from those same zero and
 * false values, which keeps it consistent with equals.
 */
package app.info;

import androidx.compose.runtime.internal.O_2;

import app.colorprovider.ComposeHelpers;

import kotlin.Metadata;

@Metadata
@O_2
public final class ComposableInfo {
    @Override
    public final String toString() {
        return "ComposableInfo(isComposable=false, realParamsCount=0, changedParams=0, defaultParams=0)";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComposableInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(0) + ComposeHelpers.hashInt(0, ComposeHelpers.hashInt(0, Boolean.hashCode(false) * 31, 31), 31);
    }
}
