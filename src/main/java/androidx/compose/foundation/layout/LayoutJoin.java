/*
 * Java class in the layout package that reaches internal measure-policy functions and the RowScope
 * and BoxScope singletons for the Kotlin adapters. This works because Java does not enforce
 * Kotlin's internal visibility.
 */
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Reaches the layout functions and scope instances that Kotlin sees as internal (for the joins). */
final class LayoutJoin {
    private LayoutJoin() {}

    /**
     * Shared scope instances used as receivers by RowScopeJoin and I.
     */
    static final RowScope ROW = RowScopeInstance.INSTANCE;
    static final BoxScope BOX = BoxScopeInstance.INSTANCE;

    static MeasurePolicy row(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    static MeasurePolicy column(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    static MeasurePolicy box(Alignment alignment, boolean propagateMinConstraints) {
        // The cached box policy is returned for the given alignment and constraint setting.
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
