/*
 * contains on map entries goes to the abstract j, and remove goes to k, which by default calls the
 * superclass remove.
 */
package kotlin.collections.builders

internal abstract class a_2<E : Map.Entry<K, V>, K, V> : l_2<E>() {
    final override fun contains(element: E): Boolean {
        return j(element)
    }

    // implement in subclass
    abstract fun j(element: Map.Entry<K, V>): Boolean
    open fun k(element: E): Boolean = super.remove(element)

    final override fun remove(element: E): Boolean {
        return k(element)
    }
}
