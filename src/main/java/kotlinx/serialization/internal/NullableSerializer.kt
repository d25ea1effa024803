/*
 * Extends an inner serializer to nullable values. Serializing calls encoder.B() and then encodes a
 * non-null value through the inner serializer, while null goes to encoder.f(). Deserializing uses
 * the inner serializer only when decoder.j() returns true and otherwise yields null.
 */
package kotlinx.serialization.internal

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@kotlin.e0_2
public class NullableSerializer<T>(val serializer: KSerializer<T>) : KSerializer<T?> {
    override val descriptor: SerialDescriptor = R0_2(serializer.descriptor)

    override fun serialize(encoder: Encoder, value: T?) {
        if (value != null) {
            encoder.B()
            encoder.e(serializer, value)
        } else {
            encoder.f()
        }
    }

    override fun deserialize(decoder: Decoder): T? {
        return if (decoder.j()) decoder.x(serializer) else null
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        // An exact class match means a subclass never equals a NullableSerializer. Two wrappers
        // are equal when their inner serializers are, which matches hashCode.
        if (other == null || other.javaClass != NullableSerializer::class.java) return false
        other as NullableSerializer<*>
        if (serializer != other.serializer) return false
        return true
    }

    override fun hashCode(): Int {
        return serializer.hashCode()
    }
}
