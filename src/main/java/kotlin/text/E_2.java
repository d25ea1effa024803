package kotlin.text;

/** Join: kotlin.text string functions as the compiled-form files call them. */
public final class E_2 {
    private E_2() {
    }

    /** isBlank */
    public static boolean w(CharSequence s) { return StringsKt.isBlank(s); }

    /** contains(other, ignoreCase) */
    public static boolean k(CharSequence s, CharSequence other, boolean ignoreCase) { return StringsKt.contains(s, other, ignoreCase); }

    /** take(n) */
    public static String X(int n, String s) { return StringsKt.take(s, n); }

    /** replace(old, new) */
    public static String J(String s, String oldValue, String newValue) { return StringsKt.replace(s, oldValue, newValue, false); }

    /** toIntOrNull */
    public static Integer a0(String s) { return StringsKt.toIntOrNull(s); }

    /** trim */
    public static CharSequence d0(CharSequence s) { return StringsKt.trim(s); }
}
