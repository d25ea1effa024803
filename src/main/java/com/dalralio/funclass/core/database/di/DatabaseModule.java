/*
 * Has no members; the class only carries its three annotations, one of them MetaTypeMarker.
 */
package com.dalralio.funclass.core.database.di;

import app.meta3.MetaTypeMarker;

@kotlin.L_2
@dagger.hilt.e_2
@MetaTypeMarker
public final class DatabaseModule {
}
