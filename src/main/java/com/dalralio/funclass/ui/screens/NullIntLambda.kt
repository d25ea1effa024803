/*
 * A function object on Int that always throws NullPointerException and never returns.
 */
package com.dalralio.funclass.ui.screens

private class NullIntLambda : (Int) -> Nothing {
    override fun invoke(value: Int): Nothing {
        throw NullPointerException()
    }
}
