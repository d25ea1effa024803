/*
 * Factory typed to Boolean; its get returns Boolean.TRUE on every call. The nested InstanceHolder
 * has no members.
 */
package com.dalralio.funclass.ui;

@dagger.internal.e_2
@dagger.internal.y_2
@dagger.internal.z_2
public final class BooleanFactory implements dagger.internal.h_2<Boolean> {

    @java.lang.Override
    public final Boolean get() {
        return Boolean.TRUE;
    }

    public static final class InstanceHolder {
    }
}
