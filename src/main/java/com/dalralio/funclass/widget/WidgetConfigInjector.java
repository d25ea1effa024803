/*
 * Hilt injection interface. Its single inject method fills in WidgetConfigActivity's dependencies.
 */
package com.dalralio.funclass.widget;

@dagger.hilt.e_2
@w2.a_2
@y2.e_2
public interface WidgetConfigInjector {
    void inject(WidgetConfigActivity widgetConfigActivity);
}
