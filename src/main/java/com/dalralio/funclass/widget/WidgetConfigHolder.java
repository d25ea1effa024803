/*
 * An empty holder whose only member is an empty nested Marker class.
 */
package com.dalralio.funclass.widget;

public final class WidgetConfigHolder {

    public static final class Marker {
    }
}
