/*
 * Maps an index to whatever itemRenderer.n returns for items[index]; an index outside the list
 * throws.
 */
package com.dalralio.funclass.ui.screens

import androidx.room.n

import androidx.room.u1_2
import kotlin.jvm.internal.Lambda

class LazyItemContentMapper(
    private val itemRenderer: u1_2,
    private val items: List<Any?>
) : Lambda<Any?>(1), (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return itemRenderer.n(items[index])
    }

}
