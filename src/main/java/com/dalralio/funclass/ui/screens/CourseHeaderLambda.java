/*
 * Re-runs the sectionHeader composable with eight values captured at construction, so a
 * recomposition can call it again without the original caller. The first invoke argument is cast
 * to Composer and the second is never read. The changed flags passed on always come from
 * updateChangedFlags applied to the fixed value 7.
 */
package com.dalralio.funclass.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import functions.Lambda0;
import functions.Lambda2;
import kotlin.Unit;

public final class CourseHeaderLambda implements Lambda2 {
    public final String title;
    public final int count;
    public final String subtitle;
    public final boolean highlighted;
    public final boolean active;
    public final Lambda0 onEdit;
    public final Lambda0 onOpen;
    public final Lambda0 onMore;

    public CourseHeaderLambda(String title, int count, String subtitle, boolean highlighted, boolean active, Lambda0 onEdit, Lambda0 onOpen, Lambda0 onMore, int changed) {
        this.title = title;
        this.count = count;
        this.subtitle = subtitle;
        this.highlighted = highlighted;
        this.active = active;
        this.onEdit = onEdit;
        this.onOpen = onOpen;
        this.onMore = onMore;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Composer fails here with ClassCastException, before
        // sectionHeader runs.
        Composer composer = (Composer) obj;
        ScheduleScreensKt.sectionHeader(this.title, this.count, this.subtitle, this.highlighted, this.active, this.onEdit, this.onOpen, this.onMore, composer, RecomposeScopeImplKt.updateChangedFlags(7));
        return Unit.INSTANCE;
    }
}
