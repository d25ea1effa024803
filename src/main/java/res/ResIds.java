/*
 * Holds nine empty nested classes plus StyleableIds, which holds five public int arrays; each
 * array lists its values in ascending order.
 */
package res;

public final class ResIds {

    public static final class ResA {
    }

    public static final class ResB {
    }

    public static final class ResC {
    }

    public static final class ResD {
    }

    public static final class ResE {
    }

    public static final class ResF {
    }

    public static final class ResG {
    }

    public static final class ResH {
    }

    public static final class ResI {
    }

    public static final class StyleableIds {
        /**
         * Five entries; the first, 16843173, is also the first entry of labelAttrs.
         */
        public static final int[] widgetAttrs = new int[]{
                16843173,
                16843551,
                16844359,
                2130903082,
                2130903207
        };
        /**
         * Eight consecutive values, 2130903178 through 2130903185, each one more than the
         * previous.
         */
        public static final int[] itemAttrs = new int[]{
                2130903178,
                2130903179,
                2130903180,
                2130903181,
                2130903182,
                2130903183,
                2130903184,
                2130903185
        };
        /**
         * Ten entries: five smaller values, then five values from 2130903176 upward.
         */
        public static final int[] textAttrs = new int[]{
                16844082,
                16844083,
                16844095,
                16844143,
                16844144,
                2130903176,
                2130903186,
                2130903187,
                2130903188,
                2130903341
        };
        /**
         * Twelve entries, each below the smallest large value used in the other arrays.
         */
        public static final int[] frameAttrs = new int[]{
                16843165,
                16843166,
                16843169,
                16843170,
                16843171,
                16843172,
                16843265,
                16843275,
                16844048,
                16844049,
                16844050,
                16844051
        };
        /**
         * Two entries; the first is shared with widgetAttrs.
         */
        public static final int[] labelAttrs = new int[]{
                16843173,
                16844052
        };
    }

}
