/*
 * An encoder in which every override except a() has an empty body, so any value passed to it is
 * dropped. Its module accessor returns a companion field shared by all instances.
 */
package kotlinx.serialization.internal

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.modules.d_2
import kotlinx.serialization.modules.f_2
import kotlinx.serialization.modules.m_2

public class NoOpEncoder : r3.b_2() {
    override fun a(): f_2 = serializersModule

    override fun F(value: String) {
    }

    override fun I(value: Any) {
    }

    override fun f() {
    }

    override fun g(value: Double) {
    }

    override fun h(value: Short) {
    }

    override fun l(value: Byte) {
    }

    override fun m(value: Boolean) {
    }

    override fun o(enumDescriptor: SerialDescriptor, index: Int) {
    }

    override fun q(value: Int) {
    }

    override fun t(value: Float) {
    }

    override fun x(value: Long) {
    }

    override fun z(value: Char) {
    }

    companion object {
        /**
         * Assigned once from m_2.a when the companion initializes, and returned by a() for every
         * instance.
         */
        @JvmField
        val serializersModule: d_2 = m_2.a
    }
}
