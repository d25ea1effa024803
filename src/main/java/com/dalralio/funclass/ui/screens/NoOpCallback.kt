/*
 * A callback that ignores its argument and always returns null; its companion creates one unused
 * instance with arity 1.
 */
package com.dalralio.funclass.ui.screens

import kotlin.jvm.internal.Lambda

class NoOpCallback(arity: Int) : Lambda<Any?>(arity), (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return null
    }

    companion object {
        init {
            NoOpCallback(1)
        }
    }
}
