/*
 * A two-field pair whose equality, hash and text come from an equivalent kotlin Pair.
 */
package kotlin;

/** Join: kotlin.Pair (final in the library, so a twin with the same members). */
public final class Y_2<A, B> {
    public final A first;
    public final B second;

    public Y_2(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public A getFirst() { return first; }
    public B getSecond() { return second; }
    public A component1() { return first; }
    public B component2() { return second; }

    /**
     * Builds a new Pair on every call.
     */
    public Pair<A, B> toPair() { return new Pair<>(first, second); }

    /**
     * Two Y_2 values are equal when their components are equal: (1, "a") equals (1, "a"). A Y_2 is
     * never equal to a Pair.
     */
    @Override public boolean equals(Object o) { return o instanceof Y_2 && toPair().equals(((Y_2<?, ?>) o).toPair()); }
    /**
     * Hashes the same way as Pair, which keeps it consistent with equals.
     */
    @Override public int hashCode() { return toPair().hashCode(); }
    @Override public String toString() { return toPair().toString(); }
}
