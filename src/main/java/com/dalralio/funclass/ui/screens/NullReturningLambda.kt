/*
 * Supplies one shared function that ignores its argument and yields null; INSTANCE uses arity 1 to
 * match invoke's single parameter.
 */
package com.dalralio.funclass.ui.screens

import kotlin.jvm.internal.Lambda

/**
 * 始终返回 null 的单参数 lambda。
 */
class NullReturningLambda(arity: Int) : Lambda<Any?>(arity), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = null

    companion object {
        @JvmField
        val INSTANCE = NullReturningLambda(1)
    }
}
