package com.dalralio.funclass.ui;

@dagger.internal.e_2
@dagger.internal.y_2
@dagger.internal.z_2
public final class ViewModelFactory implements dagger.internal.h_2<ImportViewModel> {

    @java.lang.Override
    public final ImportViewModel get() {
        throw null;
    }
}
