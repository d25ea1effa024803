package kotlinx.serialization.internal;

/** Join: EnumSerializer as its descriptor builder reads it; {@code a} is the enum constants. */
public final class K_2 {
    public final Enum[] a;

    public K_2(Enum[] values) {
        this.a = values;
    }
}
