/*
 * Exposes ComposeUiNode.Companion's node constructor and property setters as static fields. Java
 * code can then create layout nodes and set their modifier, composition locals, measure policy and
 * composite key hash.
 */
package androidx.compose.ui.node;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Join: ComposeUiNode.Companion's node factory and setters (ComposeUiNode is internal to Kotlin). */
public final class l {
    private l() {}

    public static final class a {
        private a() {}

        /**
         * Each field is read once, when the class is initialised. Each setter takes the node first
         * and the value second.
         */
        public static final Function0<?> b = ComposeUiNode.Companion.getConstructor();
        public static final Function2<?, ?, Unit> d = ComposeUiNode.Companion.getSetModifier();
        public static final Function2<?, ?, Unit> e = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        public static final Function2<?, ?, Unit> f = ComposeUiNode.Companion.getSetMeasurePolicy();
        public static final Function2<?, ?, Unit> g = ComposeUiNode.Companion.getSetCompositeKeyHash();
    }
}
