/*
 * Pairs the header row indices with a column-to-weekday mapping detected from a cell grid.
 */
package com.dalralio.funclass.core.parser

data class TableStructure(
    val headerRowIndices: LinkedHashSet<Int>,
    val colToDay: LinkedHashMap<Int, Int>
)
