/*
 * Holds one grid slot of a timetable table, pointing to the cell element covering it.
 */
package com.dalralio.funclass.core.parser

import com.fleeksoft.ksoup.nodes.Element

data class GridCell(
    val element: Element,
    val rowIndex: Int,
    val colIndex: Int,
    val rowspan: Int,
    val colspan: Int,
    val isOrigin: Boolean
)
