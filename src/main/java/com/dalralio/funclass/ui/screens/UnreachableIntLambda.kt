/*
 * A lambda over Int whose every call throws NullPointerException.
 */
package com.dalralio.funclass.ui.screens

class UnreachableIntLambda protected constructor() : Function1<Int, Nothing> {
    override fun invoke(p1: Int): Nothing = throw NullPointerException()
}
