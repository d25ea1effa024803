/*
 * Single helper that wraps a serializer in y0_2 unless its descriptor's i() check already returns
 * true.
 */
package serializers;

import kotlin.L_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.y0_2;

@L_2
public final class SerializerUtils {
    public static final KSerializer makeNullable(KSerializer serializer) {
        return !serializer.getDescriptor().i() ? new y0_2<>(serializer) : serializer;
    }
}
