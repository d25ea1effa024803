/*
 * Looks up the item at the given index and returns whatever keyMapper.n yields for it; an index
 * outside items throws.
 */
package com.dalralio.funclass.ui.screens

import androidx.room.u1_2
import androidx.room.n

// Maps an item index to the key of the item at that position
class EventKeyMapper(
    private val keyMapper: u1_2,
    private val items: List<Any>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return keyMapper.n(items[index]) as Any
    }
}
