/*
 * Builds the item at an index by passing the index and displayNames at that index to itemFactory.
 */
package com.dalralio.funclass.ui.screens

class IndexedItemMapper(
    private val itemFactory: ScreenLambda,
    private val displayNames: List<String>,
) : Function1<Int, Any?> {

    override fun invoke(p1: Int): Any? {
        val intValue = p1
        return itemFactory.invoke(intValue, displayNames.get(intValue))
    }
}
