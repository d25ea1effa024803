/*
 * Keeps i_2 nodes in an ArrayList and forwards most calls to it, but hooks removal and
 * replacement. Each node taken out by remove, removeAt or clear has y() called on it, and set
 * calls A with the new element on the node it displaces. Bulk removals go through remove one
 * element at a time, so the hook runs for each one.
 */
package app.calendar

import com.fleeksoft.ksoup.nodes.i_2
import com.fleeksoft.ksoup.ported.k_2

class NodeList : MutableList<i_2> {
    val items: MutableList<i_2> = ArrayList()

    override fun add(index: Int, element: i_2) = items.add(index, element)
    override fun addAll(index: Int, elements: Collection<i_2>) = items.addAll(index, elements)
    override fun listIterator(): MutableListIterator<i_2> = items.listIterator()
    /**
     * Removes only the first equal node, found by indexOf, and goes through removeAt so that y()
     * runs.
     */
    override fun remove(element: i_2) = indexOf(element).let {
        if (it != -1) {
            removeAt(it)
            true
        } else false
    }
    override fun addAll(elements: Collection<i_2>) = items.addAll(elements)
    override fun listIterator(index: Int): MutableListIterator<i_2> = items.listIterator(index)
    override fun add(element: i_2) = items.add(element)
    override fun removeAt(index: Int) = items.removeAt(index).also { it.y() }
    override fun clear() {
        iterator().forEach {
            it.y()
        }
        items.clear()
    }
    override fun contains(element: i_2) = items.contains(element)
    override fun containsAll(elements: Collection<i_2>) = items.containsAll(elements)
    override operator fun equals(other: Any?) = items == other
    override fun get(index: Int) = items.get(index)
    override fun hashCode() = items.hashCode()
    override fun indexOf(element: i_2) = items.indexOf(element)
    override fun isEmpty() = items.isEmpty()
    override fun iterator(): MutableIterator<i_2> = k_2(items.iterator())
    override fun lastIndexOf(element: i_2) = items.lastIndexOf(element)
    override fun removeAll(elements: Collection<i_2>): Boolean {
        var modified = false
        elements.forEach {
            // Each entry of elements removes at most one match, so an element listed twice removes
            // two copies.
            if (remove(it)) {
                modified = true
            }
        }
        return modified
    }
    override fun retainAll(elements: Collection<i_2>): Boolean {
        // Nodes to drop are collected first so the list is not changed while it is iterated; if a
        // node appears more than once, each copy is collected and removed.
        val toRemove = ArrayList<i_2>()
        iterator().forEach {
            if (!elements.contains(it))
                toRemove.add(it)
        }
        if (toRemove.isNotEmpty())
            removeAll(toRemove)
        return toRemove.size > 0
    }
    override operator fun set(index: Int, element: i_2) = items.set(index, element).also { it.A(element) }
    override val size: Int
        get() = items.size

    override fun subList(fromIndex: Int, toIndex: Int): MutableList<i_2> {
        return items.subList(fromIndex, toIndex)
    }

    override fun toString(): String {
        // Each node's s() text goes on its own line, and an empty list gives an empty string.
        return ArrayList<String>(size).let {
            iterator().forEach { node ->
                it.add(node.s())
            }
            it
        }.joinToString("\n")
    }
}
