/*
 * Ignores its input and returns null. The companion builds and discards one instance of arity 1
 * when it loads.
 */
package com.dalralio.funclass.ui.screens

import kotlin.jvm.internal.Lambda

class NullLambda(arity: Int) : Lambda<Any?>(arity), (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        return null
    }

    companion object {
        init {
            NullLambda(1)
        }
    }
}
