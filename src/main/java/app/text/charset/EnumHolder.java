/*
 * Its static initializer calls ValueKind.values() when this class is first initialized, which also
 * initializes ValueKind.
 */
package app.text.charset;

import kotlin.L_2;

@L_2
public final class EnumHolder {
    static {
        ValueKind[] values = ValueKind.values();
    }
}
