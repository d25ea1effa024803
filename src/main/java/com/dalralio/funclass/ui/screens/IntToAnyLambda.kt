/*
 * Int-to-Any function object whose invoke throws NullPointerException for any argument.
 */
package com.dalralio.funclass.ui.screens

class IntToAnyLambda protected constructor() : (Int) -> Any {

    override fun invoke(pagerState: Int): Any {
        throw NullPointerException()
    }
}
