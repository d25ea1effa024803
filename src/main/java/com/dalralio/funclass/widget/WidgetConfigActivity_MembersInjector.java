package com.dalralio.funclass.widget;

@dagger.internal.e_2
@dagger.internal.y_2
public final class WidgetConfigActivity_MembersInjector implements m2.g_2<WidgetConfigActivity> {
}
