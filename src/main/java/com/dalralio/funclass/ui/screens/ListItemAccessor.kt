package com.dalralio.funclass.ui.screens

class ListItemAccessor(
    private val items: List<*>,
) : (Int) -> Any? {
    // Looks up the item at the index; no content type is reported.
    override fun invoke(p1: Int): Any? {
        // An index outside the list still throws IndexOutOfBoundsException.
        items[p1]
        return null
    }
}
