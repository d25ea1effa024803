/*
 * A function object whose invoke ignores its argument and always returns null.
 */
package com.dalralio.funclass.ui.screens

import kotlin.jvm.internal.Lambda

class NullResultLambda(arity: Int) : Lambda<Any?>(arity), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = null
}
