/*
 * Returns null for every index, but it reads items[index] first, so an out-of-range index fails
 * there.
 */
package com.dalralio.funclass.ui.screens

import kotlin.jvm.internal.Lambda

/**
 * 列表项的内容类型：读取对应下标的元素，类型固定为 null
 */
class ListItemGetter2(val items: List<*>) : Lambda<Any?>(1), (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
