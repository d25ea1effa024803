package kotlinx.serialization.descriptors;

import kotlin.Unit;

/** Join: kotlinx.serialization descriptor builders; {@code d} is buildSerialDescriptor with no elements. */
public final class l_2 {
    private l_2() {
    }

    public static SerialDescriptor d(String serialName, SerialKind kind, SerialDescriptor[] typeParameters) {
        return SerialDescriptorsKt.buildSerialDescriptor(serialName, kind, typeParameters, builder -> Unit.INSTANCE);
    }
}
