/*
 * Effect that hands a widget's configuration work to a coroutine. c looks up the widget's provider
 * through AppWidgetManager and picks a WidgetType from the provider class name. It then launches a
 * SaveBindingCoroutine in the given scope. The activity, widget id, chosen type and the same
 * Compose state objects received by the constructor are passed on, so the coroutine and the
 * composition that created them work with shared state.
 */
package com.dalralio.funclass.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;

import com.dalralio.funclass.core.model.WidgetType;

import kotlin.Unit;

public final class WidgetConfigLoader implements b3.a_2 {
    public final WidgetConfigActivity activity;
    public final int appWidgetId;
    public final MutableLongState selectedWidget;
    public final MutableFloatState selectedStyle;
    public final MutableState weekGridState;
    public final MutableState todayState;
    public final MutableState tomorrowState;
    public final MutableState courseState;
    public final kotlinx.coroutines.internal.g_2 scope;

    public WidgetConfigLoader(WidgetConfigActivity activity, int appWidgetId, kotlinx.coroutines.internal.g_2 scope, MutableLongState selectedWidget, MutableFloatState selectedStyle, MutableState weekGridState, MutableState todayState, MutableState tomorrowState, MutableState courseState) {
        this.activity = activity;
        this.appWidgetId = appWidgetId;
        this.scope = scope;
        this.selectedWidget = selectedWidget;
        this.selectedStyle = selectedStyle;
        this.weekGridState = weekGridState;
        this.todayState = todayState;
        this.tomorrowState = tomorrowState;
        this.courseState = courseState;
    }

    @Override
    public final Object c() {
        ComponentName provider;
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(this.activity);
        int widgetId = this.appWidgetId;
        AppWidgetProviderInfo appWidgetInfo = appWidgetManager.getAppWidgetInfo(widgetId);
        // If AppWidgetManager has no info for this id, or the info has no provider, className is
        // null. It then becomes an empty string below, which satisfies neither name check.
        String className = (appWidgetInfo == null || (provider = appWidgetInfo.provider) == null) ? null : provider.getClassName();
        // The checks run in order: WeekGrid first, then TodayTomorrow, with TODAY as the fallback.
        // A name that passes both checks therefore gets WEEK_GRID, and the empty string gets
        // TODAY.
        String providerClassName = className != null ? className : "";
        // The widget type is derived from the provider's class name.
        kotlinx.coroutines.k_2.c(this.scope, null, null, new SaveBindingCoroutine(this.activity, widgetId, kotlin.text.E_2.k(providerClassName, "WeekGrid", false) ? WidgetType.WEEK_GRID : kotlin.text.E_2.k(providerClassName, "TodayTomorrow", false) ? WidgetType.TODAY_TOMORROW : WidgetType.TODAY, this.selectedWidget, this.selectedStyle, this.weekGridState, this.todayState, this.tomorrowState, this.courseState, null), 3);
        return Unit.INSTANCE;
    }
}
