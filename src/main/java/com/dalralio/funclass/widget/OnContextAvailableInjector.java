/*
 * Callback run when the activity gets its context. It injects the WidgetConfigActivity through the
 * component returned by d() and sets the injected flag first, so any later call returns without
 * injecting again.
 */
package com.dalralio.funclass.widget;

class OnContextAvailableInjector implements a.f_2 {
    public final WidgetConfigActivity activity;

    public OnContextAvailableInjector(WidgetConfigActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(androidx.activity.r_2 context) {
        WidgetConfigActivity widgetConfigActivity = this.activity;
        if (widgetConfigActivity.injected) {
            return;
        }
        widgetConfigActivity.injected = true;
        ((WidgetConfigInjector) widgetConfigActivity.d()).inject(widgetConfigActivity);
    }
}
