/*
 * A singleton one-argument function that ignores its input and returns null.
 */
package com.dalralio.funclass.ui.screens

import kotlin.jvm.internal.Lambda

object NullLambda2 : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(it: Any?): Any? {
        return null
    }
}
