/*
 * Interface for reading kotlinx serialization data one element at a time. Each call takes a
 * descriptor and, for element reads, an element index, and returns that element's value.
 */
package decoding;

import kotlin.L_2;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.L0_2;

@L_2
public interface StreamDecoder {

    public boolean decodeBooleanElement(SerialDescriptor desc, int index);

    /**
     * The char, byte, short, double and inline reads take the L0_2 descriptor type rather than
     * SerialDescriptor, so callers need that type for them.
     */
    public char decodeCharElement(L0_2 desc, int index);

    public byte decodeByteElement(L0_2 desc, int index);

    public short decodeShortElement(L0_2 desc, int index);

    public long decodeLongElement(SerialDescriptor desc, int index);

    public float decodeFloatElement(SerialDescriptor desc, int index);

    public double decodeDoubleElement(L0_2 desc, int index);

    public int decodeElementIndex(SerialDescriptor desc);

    public String decodeStringElement(SerialDescriptor desc, int index);

    kotlinx.serialization.modules.f_2 getSerializersModule();

    @L_2
    final class DecoderMarkerA {
    }

    @L_2
    final class DecoderMarkerB {
    }

    /**
     * Takes a deserialization strategy and the element's previous value in addition to the
     * descriptor and index.
     */
    public Object decodeSerializableElement(SerialDescriptor desc, int index, kotlinx.serialization.d_2 strategy, Object previous);

    public Object decodeNullableSerializableElement(SerialDescriptor desc, int index, String text);

    public Decoder decodeInlineElement(L0_2 desc, int index);

    void endStructure(SerialDescriptor desc);

    int decodeCollectionSize(SerialDescriptor desc, int index);

}
