/*
 * Orders map entries with integer keys by ascending key, ignoring their values.
 */
package com.dalralio.funclass.ui.screens

class EntryKeyComparator<T> : Comparator<Map.Entry<Int, T>> {
    override fun compare(o1: Map.Entry<Int, T>, o2: Map.Entry<Int, T>): Int {
        return compareValues(o1.key, o2.key)
    }
}
