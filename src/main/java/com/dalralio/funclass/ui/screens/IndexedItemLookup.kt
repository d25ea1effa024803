/*
 * Lets index-based callers reach list elements through delegate without holding the list
 * themselves.
 */
package com.dalralio.funclass.ui.screens

import androidx.room.n

import androidx.room.u1_2
import kotlin.jvm.internal.Lambda

/**
 * 把列表下标映射为 delegate 对该下标处元素的计算结果。
 */
class IndexedItemLookup(
    @JvmField val delegate: u1_2,
    @JvmField val items: List<*>
) : Lambda<Any?>(1), (Int) -> Any? {
    /**
     * An index outside the bounds of items throws before delegate is consulted.
     */
    override fun invoke(index: Int): Any? = delegate.n(items[index])
}
