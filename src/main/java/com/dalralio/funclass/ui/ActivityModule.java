/*
 * Groups two empty nested holders, an abstract BindsModule and a final ProvidesModule, each with
 * the same two annotations. The outer class carries ModuleOrigin.
 */
package com.dalralio.funclass.ui;

import codegen.ModuleOrigin;
import app.meta3.MetaTypeMarker;

@ModuleOrigin
public final class ActivityModule {
    @MetaTypeMarker
    @dagger.hilt.e_2
    public static abstract class BindsModule {
    }

    @MetaTypeMarker
    @dagger.hilt.e_2
    public final static class ProvidesModule {
    }
}
