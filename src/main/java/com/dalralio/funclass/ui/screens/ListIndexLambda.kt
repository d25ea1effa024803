/*
 * Reads the entry at the given index, discards it and returns null; an out-of-range index throws.
 */
package com.dalralio.funclass.ui.screens

import kotlin.jvm.internal.Lambda

class ListIndexLambda(
    private val items: List<Any?>,
) : Lambda<Any?>(1), (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items.get(index)
        return null
    }
}
