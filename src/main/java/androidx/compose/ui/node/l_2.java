/*
 * Gives Java code static access to ComposeUiNode.Companion's node constructor and setters. It
 * reads the same getters as l.a, but stores three of them under the names d_4, e_4 and f_4.
 */
package androidx.compose.ui.node;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Join: ComposeUiNode.Companion's node factory and setters (ComposeUiNode is internal to Kotlin). */
public final class l_2 {
    private l_2() {}

    public static final class a_2 {
        private a_2() {}

        /**
         * Set once, when the nested class is initialised.
         */
        public static final Function0<?> b = ComposeUiNode.Companion.getConstructor();
        public static final Function2<?, ?, Unit> d_4 = ComposeUiNode.Companion.getSetModifier();
        public static final Function2<?, ?, Unit> e_4 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        public static final Function2<?, ?, Unit> f_4 = ComposeUiNode.Companion.getSetMeasurePolicy();
        public static final Function2<?, ?, Unit> g = ComposeUiNode.Companion.getSetCompositeKeyHash();
    }
}
