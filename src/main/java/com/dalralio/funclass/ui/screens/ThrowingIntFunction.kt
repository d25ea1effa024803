/*
 * Any call to invoke throws NullPointerException, whatever Int is passed.
 */
package com.dalralio.funclass.ui.screens

import kotlin.jvm.internal.Lambda

class ThrowingIntFunction protected constructor() : Lambda<Any>(0), Function1<Int, Any> {
    override fun invoke(p1: Int): Any {
        throw NullPointerException()
    }
}
