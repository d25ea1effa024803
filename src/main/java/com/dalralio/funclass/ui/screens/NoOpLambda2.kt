/*
 * Returns null for any argument; loading the companion constructs and drops a single arity-1
 * instance.
 */
package com.dalralio.funclass.ui.screens

import kotlin.jvm.internal.Lambda

class NoOpLambda2(arity: Int) : Lambda<Any?>(arity), (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return null
    }

    companion object {
        init {
            NoOpLambda2(1)
        }
    }
}
