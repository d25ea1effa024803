package kotlinx.coroutines.internal;

/** Join: ScopeCoroutine (internal for Kotlin callers); {@code isInstance} is the type check. */
public final class T_2 {
    private T_2() {
    }

    public static boolean isInstance(Object job) {
        return job instanceof ScopeCoroutine;
    }
}
