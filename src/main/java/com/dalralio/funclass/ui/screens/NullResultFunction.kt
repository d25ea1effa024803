/*
 * A shared function object that ignores its argument and returns null.
 */
package com.dalralio.funclass.ui.screens

object NullResultFunction : (Any?) -> Any? {

    override operator fun invoke(obj: Any?): Any? = null
}
