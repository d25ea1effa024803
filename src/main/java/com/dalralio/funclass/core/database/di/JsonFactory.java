/*
 * Supplies a kotlinx.serialization Json value. On each call, get passes a fresh u1_2 built with 11
 * to x_2.a and returns the result. The nested InstanceHolder declares no members.
 */
package com.dalralio.funclass.core.database.di;

import androidx.room.u1_2;

import kotlinx.serialization.json.x_2;

@dagger.internal.e_2
@dagger.internal.y_2
@dagger.internal.z_2
public final class JsonFactory implements dagger.internal.h_2<kotlinx.serialization.json.Json> {

    @java.lang.Override
    public final kotlinx.serialization.json.Json get() {
        return x_2.a(new u1_2(11));
    }

    public static final class InstanceHolder {
    }
}
