/*
 * Turns a single control value into a new ScheduleAppearance. The kind chosen at construction
 * picks which copyWith argument carries the incoming value and which mask is passed, and the
 * resulting copy goes to the callback. Every copy starts from the same captured appearance, so one
 * instance never accumulates changes: calls with true and then false each yield a copy that
 * differs from the captured appearance in that one field only. Each kind unboxes obj as either
 * Boolean or Float, so the caller must pass the matching type.
 */
package com.dalralio.funclass.ui.screens;

import com.dalralio.funclass.core.model.ScheduleAppearance;

// Each kind copies the appearance with one field replaced by the incoming value and hands the copy to the callback.
public final class ScheduleAppearanceUpdater implements b3.l_2 {
    /**
     * Values 0 to 23 have their own case; 24 and any other value, negatives included, fall to
     * default, which sets a boolean.
     */
    public final int kind;
    /**
     * Wraps the given Function1 through a method reference, so each n call forwards the copy to
     * its invoke.
     */
    public final b3.l_2 callback;
    /**
     * Never replaced after construction, so reflecting a later appearance needs a new updater;
     * otherwise the copies stay based on this one.
     */
    public final ScheduleAppearance appearance;

    public ScheduleAppearanceUpdater(kotlin.jvm.functions.Function1 callback, ScheduleAppearance appearance, int kind) {
        this.kind = kind;
        this.callback = callback::invoke;
        this.appearance = appearance;
    }

    /**
     * Unboxing happens before the callback runs. A null obj throws NullPointerException, and a
     * Boolean where a Float is expected throws ClassCastException. No kind here clears bits 5, 6,
     * 7, 22, 24, 25 or 27 of the mask.
     */
    @Override
    public final Object n(Object obj) {
        switch (this.kind) {
            case 0: {
                // The mask -67108865 has every bit set except bit 26 (2^26 = 67108864), and value
                // sits in argument slot 26, counting the first int after appearance as slot 0.
                boolean value = ((Boolean) obj).booleanValue();
                callback.n(ScheduleAppearance.copyWith(appearance, 0, 0.0f, 0.0f, 0, 0, 0, 0, false, false, false, false, false, false, false, false, false, false, false, false, false, false, null, 0.0f, null, null, value, null, false, 0.0f, false, false, -67108865));
                return kotlin.Q0_2.a;
            }
            case 1: {
                // value goes to slot 28, and -268435457 clears only bit 28 (2^28 = 268435456).
                boolean value = ((Boolean) obj).booleanValue();
                callback.n(ScheduleAppearance.copyWith(appearance, 0, 0.0f, 0.0f, 0, 0, 0, 0, false, false, false, false, false, false, false, false, false, false, false, false, false, false, null, 0.0f, null, null, false, null, value, 0.0f, false, false, -268435457));
                return kotlin.Q0_2.a;
            }
            case 2: {
                // The Float goes to slot 23, right after the first null; -8388609 clears bit 23
                // (2^23 = 8388608).
                float value = ((Float) obj).floatValue();
                callback.n(ScheduleAppearance.copyWith(appearance, 0, 0.0f, 0.0f, 0, 0, 0, 0, false, false, false, false, false, false, false, false, false, false, false, false, false, false, null, value, null, null, false, null, false, 0.0f, false, false, -8388609));
                return kotlin.Q0_2.a;
            }
            case 3: {
                // Kept as a float in slot 29, matched by -536870913, which clears only bit 29.
                float value = ((Float) obj).floatValue();
                callback.n(ScheduleAppearance.copyWith(appearance, 0, 0.0f, 0.0f, 0, 0, 0, 0, false, false, false, false, false, false, false, false, false, false, false, false, false, false, null, 0.0f, null, null, false, null, false, value, false, false, -536870913));
                return kotlin.Q0_2.a;
            }
            case 4: {
                // value goes to slot 30, and -1073741825 clears only bit 30 (2^30 = 1073741824).
                boolean value = ((Boolean) obj).booleanValue();
                callback.n(ScheduleAppearance.copyWith(appearance, 0, 0.0f, 0.0f, 0, 0, 0, 0, false, false, false, false, false, false, false, false, false, false, false, false, false, false, null, 0.0f, null, null, false, null, false, 0.0f, value, false, -1073741825));
                return kotlin.Q0_2.a;
            }
            case 5: {
                boolean value = ((Boolean) obj).booleanValue();
                // Integer.MAX_VALUE is 0x7FFFFFFF, every bit but bit 31, the same
                // single-cleared-bit pattern, here for the last slot, 31.
                callback.n(ScheduleAppearance.copyWith(appearance, 0, 0.0f, 0.0f, 0, 0, 0, 0, false, false, false, false, false, false, false, false, false, false, false, false, false, false, null, 0.0f, null, null, false, null, false, 0.0f, false, value, Integer.MAX_VALUE));
                return kotlin.Q0_2.a;
            }
            case 6: {
                // The int cast truncates toward zero: 12.9f becomes 12 and -0.7f becomes 0. NaN
                // becomes 0, and out-of-range values clamp to Integer.MIN_VALUE or
                // Integer.MAX_VALUE.
                int value = (int) ((Float) obj).floatValue();
                // value fills slot 0, and -2 clears only bit 0.
                callback.n(ScheduleAppearance.copyWith(appearance, value, 0.0f, 0.0f, 0, 0, 0, 0, false, false, false, false, false, false, false, false, false, false, false, false, false, false, null, 0.0f, null, null, false, null, false, 0.0f, false, false, -2));
                return kotlin.Q0_2.a;
            }
            case 7: {
                // Unlike kinds 6, 9 and 10, the float is kept as is, in slot 1, matched by -3 with
                // only bit 1 clear.
                float value = ((Float) obj).floatValue();
                callback.n(ScheduleAppearance.copyWith(appearance, 0, value, 0.0f, 0, 0, 0, 0, false, false, false, false, false, false, false, false, false, false, false, false, false, false, null, 0.0f, null, null, false, null, false, 0.0f, false, false, -3));
                return kotlin.Q0_2.a;
            }
            case 8: {
                // value goes to slot 2, with -5 clearing bit 2.
                float value = ((Float) obj).floatValue();
                callback.n(ScheduleAppearance.copyWith(appearance, 0, 0.0f, value, 0, 0, 0, 0, false, false, false, false, false, false, false, false, false, false, false, false, false, false, null, 0.0f, null, null, false, null, false, 0.0f, false, false, -5));
                return kotlin.Q0_2.a;
            }
            case 9: {
                // Uses the same truncating cast as kind 6, so 4.5f becomes 4; value lands in slot
                // 3, and -9 clears bit 3 (2^3 = 8).
                int value = (int) ((Float) obj).floatValue();
                callback.n(ScheduleAppearance.copyWith(appearance, 0, 0.0f, 0.0f, value, 0, 0, 0, false, false, false, false, false, false, false, false, false, false, false, false, false, false, null, 0.0f, null, null, false, null, false, 0.0f, false, false, -9));
                return kotlin.Q0_2.a;
            }
            case 10: {
                // Truncated like kind 6; slot 4, with -17 clearing bit 4 (2^4 = 16).
                int value = (int) ((Float) obj).floatValue();
                callback.n(ScheduleAppearance.copyWith(appearance, 0, 0.0f, 0.0f, 0, value, 0, 0, false, false, false, false, false, false, false, false, false, false, false, false, false, false, null, 0.0f, null, null, false, null, false, 0.0f, false, false, -17));
                return kotlin.Q0_2.a;
            }
            case 11: {
                // -8193 clears bit 13 (2^13 = 8192). Kinds 11 to 23 and default together clear
                // each of bits 8 to 21 exactly once.
                boolean value = ((Boolean) obj).booleanValue();
                callback.n(ScheduleAppearance.copyWith(appearance, 0, 0.0f, 0.0f, 0, 0, 0, 0, false, false, false, false, false, value, false, false, false, false, false, false, false, false, null, 0.0f, null, null, false, null, false, 0.0f, false, false, -8193));
                return kotlin.Q0_2.a;
            }
            case 12: {
                // -257 clears bit 8 alone (2^8 = 256), the lowest of the boolean-case bits.
                boolean value = ((Boolean) obj).booleanValue();
                callback.n(ScheduleAppearance.copyWith(appearance, 0, 0.0f, 0.0f, 0, 0, 0, 0, value, false, false, false, false, false, false, false, false, false, false, false, false, false, null, 0.0f, null, null, false, null, false, 0.0f, false, false, -257));
                return kotlin.Q0_2.a;
            }
            case 13: {
                boolean value = ((Boolean) obj).booleanValue();
                callback.n(ScheduleAppearance.copyWith(appearance, 0, 0.0f, 0.0f, 0, 0, 0, 0, false, value, false, false, false, false, false, false, false, false, false, false, false, false, null, 0.0f, null, null, false, null, false, 0.0f, false, false, -513));
                return kotlin.Q0_2.a;
            }
            case 14: {
                boolean value = ((Boolean) obj).booleanValue();
                callback.n(ScheduleAppearance.copyWith(appearance, 0, 0.0f, 0.0f, 0, 0, 0, 0, false, false, false, false, false, false, false, value, false, false, false, false, false, false, null, 0.0f, null, null, false, null, false, 0.0f, false, false, -32769));
                return kotlin.Q0_2.a;
            }
            case 15: {
                boolean value = ((Boolean) obj).booleanValue();
                callback.n(ScheduleAppearance.copyWith(appearance, 0, 0.0f, 0.0f, 0, 0, 0, 0, false, false, false, false, false, false, false, false, value, false, false, false, false, false, null, 0.0f, null, null, false, null, false, 0.0f, false, false, -65537));
                return kotlin.Q0_2.a;
            }
            case 16: {
                // -131073 clears bit 17 (2^17 = 131072).
                boolean value = ((Boolean) obj).booleanValue();
                callback.n(ScheduleAppearance.copyWith(appearance, 0, 0.0f, 0.0f, 0, 0, 0, 0, false, false, false, false, false, false, false, false, false, value, false, false, false, false, null, 0.0f, null, null, false, null, false, 0.0f, false, false, -131073));
                return kotlin.Q0_2.a;
            }
            case 17: {
                boolean value = ((Boolean) obj).booleanValue();
                callback.n(ScheduleAppearance.copyWith(appearance, 0, 0.0f, 0.0f, 0, 0, 0, 0, false, false, false, false, false, false, false, false, false, false, value, false, false, false, null, 0.0f, null, null, false, null, false, 0.0f, false, false, -262145));
                return kotlin.Q0_2.a;
            }
            case 18: {
                boolean value = ((Boolean) obj).booleanValue();
                callback.n(ScheduleAppearance.copyWith(appearance, 0, 0.0f, 0.0f, 0, 0, 0, 0, false, false, false, false, false, false, false, false, false, false, false, false, value, false, null, 0.0f, null, null, false, null, false, 0.0f, false, false, -1048577));
                return kotlin.Q0_2.a;
            }
            case 19: {
                // -2097153 clears bit 21 (2^21 = 2097152), the highest of the boolean-case bits.
                boolean value = ((Boolean) obj).booleanValue();
                callback.n(ScheduleAppearance.copyWith(appearance, 0, 0.0f, 0.0f, 0, 0, 0, 0, false, false, false, false, false, false, false, false, false, false, false, false, false, value, null, 0.0f, null, null, false, null, false, 0.0f, false, false, -2097153));
                return kotlin.Q0_2.a;
            }
            case 20: {
                boolean value = ((Boolean) obj).booleanValue();
                callback.n(ScheduleAppearance.copyWith(appearance, 0, 0.0f, 0.0f, 0, 0, 0, 0, false, false, false, false, false, false, value, false, false, false, false, false, false, false, null, 0.0f, null, null, false, null, false, 0.0f, false, false, -16385));
                return kotlin.Q0_2.a;
            }
            case 21: {
                boolean value = ((Boolean) obj).booleanValue();
                callback.n(ScheduleAppearance.copyWith(appearance, 0, 0.0f, 0.0f, 0, 0, 0, 0, false, false, false, false, false, false, false, false, false, false, false, value, false, false, null, 0.0f, null, null, false, null, false, 0.0f, false, false, -524289));
                return kotlin.Q0_2.a;
            }
            case 22: {
                boolean value = ((Boolean) obj).booleanValue();
                callback.n(ScheduleAppearance.copyWith(appearance, 0, 0.0f, 0.0f, 0, 0, 0, 0, false, false, false, value, false, false, false, false, false, false, false, false, false, false, null, 0.0f, null, null, false, null, false, 0.0f, false, false, -2049));
                return kotlin.Q0_2.a;
            }
            case 23: {
                // -1025 clears bit 10 (2^10 = 1024).
                boolean value = ((Boolean) obj).booleanValue();
                callback.n(ScheduleAppearance.copyWith(appearance, 0, 0.0f, 0.0f, 0, 0, 0, 0, false, false, value, false, false, false, false, false, false, false, false, false, false, false, null, 0.0f, null, null, false, null, false, 0.0f, false, false, -1025));
                return kotlin.Q0_2.a;
            }
            default: {
                // Reached for kind 24 and any unlisted kind; -4097 clears bit 12 (2^12 = 4096).
                boolean value = ((Boolean) obj).booleanValue();
                callback.n(ScheduleAppearance.copyWith(appearance, 0, 0.0f, 0.0f, 0, 0, 0, 0, false, false, false, false, value, false, false, false, false, false, false, false, false, false, null, 0.0f, null, null, false, null, false, 0.0f, false, false, -4097));
                return kotlin.Q0_2.a;
            }
        }
    }
}
