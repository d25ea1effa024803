/*
 * Composable content that forwards captured values to one of three screen composables. The
 * constructor used fixes the variant, and l() casts the Object-typed state and extra fields back
 * to the types that constructor stored. The changed argument of l() is not read; each branch
 * passes j2_2.a(1) as the flags instead.
 */
package com.dalralio.funclass.ui.screens;

import com.dalralio.funclass.ui.MainUiState;

/**
 * One wrapper for three screens. Variant 0 holds a MainUiState and a b3.q_2 for CalendarScreen.
 * Variant 1 holds a MainUiState and a b3.l_2 for TableManagerScreen. Variant 2 holds the title and
 * text strings (url, parser) for WebViewScreen.
 */
public final class ScreenActionLambda implements b3.p_2 {
    // Selects which screen l() composes.
    public final int variant;
    public final b3.a_2 onConfirm;
    /**
     * Holds a MainUiState for variants 0 and 1 and the title string for variant 2.
     */
    public final Object state;
    public final kotlin.jvm.functions.Function1 onCancel;
    public final kotlin.jvm.functions.Function1 onChange;
    /**
     * Holds a b3.q_2 for variant 0, a b3.l_2 that is cast to Function1 for variant 1, and the text
     * string for variant 2.
     */
    public final Object extra;

    public ScreenActionLambda(MainUiState state, b3.a_2 onConfirm, b3.l_2 onCancel, b3.l_2 onChange, b3.q_2 extra,
            int changedFlags) {
        variant = 0;
        this.state = state;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onChange = onChange;
        this.extra = extra;
    }

    public ScreenActionLambda(MainUiState state, b3.l_2 onCancel, b3.l_2 onChange, b3.l_2 extra, b3.a_2 onConfirm,
            int changedFlags) {
        variant = 1;
        this.state = state;
        this.onCancel = onCancel;
        this.onChange = onChange;
        this.extra = extra;
        this.onConfirm = onConfirm;
    }

    public ScreenActionLambda(String title, String text, b3.l_2 onCancel, b3.l_2 onChange, b3.a_2 onConfirm,
            int changedFlags) {
        variant = 2;
        this.state = title;
        this.extra = text;
        this.onCancel = onCancel;
        this.onChange = onChange;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object l(Object obj, Object changed) {
        androidx.compose.runtime.Composer composer;
        int flags;
        switch (variant) {
            case 0:
                composer = (androidx.compose.runtime.Composer) obj;
                flags = androidx.compose.runtime.j2_2.a(1);
                // Arguments follow the constructor order: state, onConfirm, onCancel, onChange,
                // then extra.
                CalendarScreenKt.CalendarScreen((MainUiState) state, onConfirm, onCancel, onChange, (b3.q_2) extra, composer, flags);
                return kotlin.Unit.INSTANCE;
            case 1:
                composer = (androidx.compose.runtime.Composer) obj;
                flags = androidx.compose.runtime.j2_2.a(1);
                kotlin.jvm.functions.Function1 extra = (kotlin.jvm.functions.Function1) this.extra;
                // Here extra comes before onConfirm, matching the variant 1 constructor, which
                // takes onConfirm last.
                TableManagerScreenKt.TableManagerScreen((MainUiState) state, onCancel, onChange, extra, onConfirm, composer, flags);
                return kotlin.Unit.INSTANCE;
            default:
                composer = (androidx.compose.runtime.Composer) obj;
                flags = androidx.compose.runtime.j2_2.a(1);
                // Title and text come from state and extra, so swapping them in the constructor
                // swaps WebViewScreen's first two arguments.
                WebImportScreensKt.WebViewScreen((String) state, (String) this.extra, onCancel, onChange, onConfirm, composer, flags);
                return kotlin.Unit.INSTANCE;
        }
    }
}
