/*
 * Wraps the library's default lazy in a G_2, so callers get that interface and the value is
 * computed on the first getValue.
 */
package kotlin;

import kotlin.jvm.functions.Function0;

/** Join: the lazy {} builder (synchronized mode). */
public final class H_2 {
    private H_2() {
    }

    public static <T> G_2<T> a(Function0<? extends T> initializer) {
        // The one-argument lazy is synchronized, so concurrent first reads run the initializer
        // once under a lock.
        Lazy<T> lazy = LazyKt.lazy(initializer);
        // The library's Lazy is not a G_2, so an anonymous delegate forwards both members to it.
        return new G_2<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }
}
