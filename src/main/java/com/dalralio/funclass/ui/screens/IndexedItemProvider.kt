/*
 * Looks up items[index] and returns itemContent.n applied to it; an index outside the list throws.
 */
package com.dalralio.funclass.ui.screens

import androidx.room.n

class IndexedItemProvider(
    private val itemContent: androidx.room.u1_2,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        val item = items.get(index)
        return itemContent.n(item)
    }
}
