/*
 * Serializer for a value with no elements. Serializing opens a composite and closes it at once,
 * and deserializing accepts no element before closing and returns Unit.
 */
package kotlinx.serialization.internal

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@kotlin.e0_2
public class z0_2<T : Any> : KSerializer<T> {
    /**
     * The descriptor is created lazily, and PUBLICATION mode lets concurrent first calls each run
     * the initializer while keeping only one result.
     */
    public val a = lazy(LazyThreadSafetyMode.PUBLICATION, androidx.room.m1_2(13, this))

    override val descriptor: SerialDescriptor
        get() = a.value as SerialDescriptor

    override fun serialize(encoder: Encoder, value: T) {
        val composite = encoder.b(descriptor)
        composite.c(descriptor)
    }

    override fun deserialize(decoder: Decoder): T {
        val composite = decoder.b(descriptor)
        val index = composite.n(descriptor)
        // Any index other than -1 throws x_2 with that index in the message.
        if (index != -1) throw kotlinx.serialization.x_2("Unexpected index $index")
        composite.c(descriptor)
        return Unit as T
    }
}
