/*
 * Reads items at index, discards the value and always returns null; an index outside the list
 * makes get throw.
 */
package com.dalralio.funclass.ui.screens

// SlotIndexLookup - 按索引读取列表项，始终返回 null
class SlotIndexLookup(val items: List<Any?>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        items.get(index)
        return null
    }
}
