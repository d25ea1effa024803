package com.dalralio.funclass.ui.screens

/**
 * Ignores its argument and always returns null, whatever arity is passed.
 */
class EmptyValueChangeLambda(arity: Int) : kotlin.jvm.internal.N_2(arity), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return null
    }

    companion object {
        // Instantiated once when the class is initialized.
        init {
            EmptyValueChangeLambda(1)
        }
    }
}
