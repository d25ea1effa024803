package com.dalralio.funclass.ui.screens

/**
 * Returns null for every index; an out-of-range index still throws.
 */
class ListItemGetter(private val items: List<*>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        // The item itself is not used; the lookup still checks the index.
        items[index]
        return null
    }
}
