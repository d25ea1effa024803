/*
 * A callable taking a row index that reads that list element, then returns null whatever it holds.
 */
package com.dalralio.funclass.ui.screens

class ListIndexer(private val list: List<Int>) : Function1<Int, Any?> {
    override fun invoke(rowIndex: Int): Any? {
        // 按下标取元素，不区分内容类型
        list[rowIndex]
        return null
    }
}
