package kotlin.collections;

import java.util.List;
import java.util.Set;

/** Join: kotlin.collections list functions as the compiled-form files call them. */
public final class a0_2 {
    private a0_2() {
    }

    /** first */
    public static Object x(List list) { return CollectionsKt.first(list); }

    /** last */
    public static Object E(List list) { return CollectionsKt.last(list); }

    /** firstOrNull */
    public static Object y(List list) { return CollectionsKt.firstOrNull(list); }

    /** singleOrNull */
    public static Object U(List list) { return CollectionsKt.singleOrNull(list); }

    /** toSet */
    public static Set k0(Iterable items) { return CollectionsKt.toSet(items); }

    /** toMutableList */
    public static List i0(java.util.Collection items) { return CollectionsKt.toMutableList(items); }

    /** toList */
    public static List t(Iterable items) { return CollectionsKt.toList(items); }
}
