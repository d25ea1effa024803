/*
 * Base serializer for collections that use a single element serializer. Serialize writes d(value)
 * elements by index from c's iterator, and decoding one index hands the decoded element to the
 * subclass's i.
 */
package kotlinx.serialization.internal

import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Encoder

@kotlin.e0_2
public abstract class z_2<Element, Collection, Builder>(
        val elementSerializer: KSerializer<Element>
) : AbstractCollectionSerializer<Element, Collection, Builder>()
 {
    override fun f(decoder: r3.d_2, index: Int, builder: Builder) {
        i(index, builder, decoder.A(descriptor, index, elementSerializer, null))
    }

    public override fun serialize(encoder: Encoder, value: Collection) {
        // The loop takes its count from d, so the iterator from c must yield at least that many
        // elements or next() throws.
        val size = d(value)
        val composite = encoder.w(descriptor)
        val iterator = c(value)
        for (index in 0 until size) {
            composite.v(descriptor, index, elementSerializer, iterator.next())
        }

        composite.c(descriptor)
    }

    /** Inserts a decoded [element] read at position [index] into [builder]. */
    abstract fun i(index: Int, builder: Builder, element: Element)
}
