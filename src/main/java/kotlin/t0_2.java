package kotlin;

/** Join: kotlin.Triple (final in the library, so a twin with the same members). */
public final class t0_2<A, B, C> {
    public final A first;
    public final B second;
    public final C third;

    public t0_2(A first, B second, C third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public A getFirst() { return first; }
    public B getSecond() { return second; }
    public C getThird() { return third; }
    public A component1() { return first; }
    public B component2() { return second; }
    public C component3() { return third; }

    @Override public boolean equals(Object o) { return o instanceof t0_2 && java.util.Objects.equals(first, ((t0_2<?, ?, ?>) o).first) && java.util.Objects.equals(second, ((t0_2<?, ?, ?>) o).second) && java.util.Objects.equals(third, ((t0_2<?, ?, ?>) o).third); }
    @Override public int hashCode() { return new Triple<>(first, second, third).hashCode(); }
    @Override public String toString() { return new Triple<>(first, second, third).toString(); }
}
