package kotlin;

/** Join: kotlin.Unit as the compiled-form files name it; {@code a} is the single value. */
public final class Q0_2 {
    public static final Q0_2 a = new Q0_2();

    private Q0_2() {
    }

    @Override
    public String toString() {
        return Unit.INSTANCE.toString();
    }
}
