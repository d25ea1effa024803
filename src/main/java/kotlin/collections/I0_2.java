/*
 * Map helpers that forward to the library. k copies the entries into a new LinkedHashMap, which
 * keeps the source map's iteration order.
 */
package kotlin.collections;

import java.util.LinkedHashMap;
import java.util.Map;

/** Join: kotlin.collections map functions. */
public final class I0_2 {
    private I0_2() {
    }

    /** emptyMap */
    public static Map b() { return MapsKt.emptyMap(); }

    /** toMutableMap */
    public static LinkedHashMap k(Map map) { return new LinkedHashMap(map); }
}
