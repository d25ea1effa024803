package com.dalralio.funclass.ui;

@dagger.internal.e_2
@dagger.internal.j_2
public final class IntDefaults {
    /**
     * Compile-time constant, inlined into users, who must be recompiled after any change.
     */
    public static final int DEFAULT_VALUE = 0;
}
