package com.dalralio.funclass.ui.screens

import kotlin.jvm.internal.Lambda

/**
 * Throws IndexOutOfBoundsException for an index outside items.
 */
class ItemAtLookupLambda(private val items: List<Any?>) : Lambda<Any?>(1), (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // The item is only looked up (index check); the result is always null.
        items[index]
        return null
    }

}
