/*
 * Maps any index to a null key, after reading that index from items.
 */
package com.dalralio.funclass.ui.screens

class EmptyItemKey(
    private val items: List<String>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        items.get(index)
        return null
    }
}
