package kotlinx.serialization.descriptors;

/** Join: the descriptor kinds; {@code n_2.d_2.a} is StructureKind.OBJECT. */
public final class n_2 {
    private n_2() {
    }

    public static final class d_2 {
        public static final StructureKind.OBJECT a = StructureKind.OBJECT.INSTANCE;

        private d_2() {
        }
    }
}
