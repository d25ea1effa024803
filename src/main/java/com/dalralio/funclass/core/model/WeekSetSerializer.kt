/*
 * Lets kotlinx.serialization store a WeekSet as one string: serialize writes the toRangeString()
 * text, and deserialize rebuilds the set through WeekSet.parse.
 */
package com.dalralio.funclass.core.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object WeekSetSerializer : KSerializer<WeekSet> {
    /**
     * The STRING primitive kind makes formats such as JSON write a plain string value, not an
     * object.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("WeekSet", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): WeekSet {
        return WeekSet.parse(decoder.decodeString())
    }

    override fun serialize(encoder: Encoder, value: WeekSet) {
        encoder.encodeString(value.toRangeString())
    }
}
