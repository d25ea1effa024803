/*
 * Groups int array constants in nested classes: stateAttrs lists three values, checkedAttrs
 * repeats its first and third, and the other nested classes are empty.
 */
package app.resources;

public final class StyleableIds {
    public static final class StateAttributes {
        public static final int[] stateAttrs = {
            0x01010003, 0x010100D0, 0x010100D1
        };
        public static final int[] checkedAttrs = {
            0x01010003, 0x010100D1
        };
    }

    public static final class TextStyleable {
    }

    public static final class ThemeOverlay {
    }

    public static final class ViewStyleable {
    }
}
