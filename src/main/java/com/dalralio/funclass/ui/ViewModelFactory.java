/*
 * Factory typed to MainViewModel through dagger.internal.h_2; it overrides get with that return
 * type.
 */
package com.dalralio.funclass.ui;

@dagger.internal.e_2
@dagger.internal.y_2
@dagger.internal.z_2
public final class ViewModelFactory implements dagger.internal.h_2<MainViewModel> {

    @java.lang.Override
    public final MainViewModel get() {
        throw null;
    }
}
