/*
 * Function of one argument that ignores its input and always returns null.
 */
package com.dalralio.funclass.ui.screens

class NoOpLambda : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = null
}
