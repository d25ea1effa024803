/*
 * Callback that passes the same captured text to the captured callback on every c() call, then
 * returns Unit.
 */
package com.dalralio.funclass.ui.screens;

@kotlin.Metadata
final class EchoTextAction implements b3.a_2<kotlin.Unit> {
    public final b3.l_2 callback;
    public final String text;

    public EchoTextAction(b3.l_2 callback, String text) {
        this.callback = callback;
        this.text = text;
    }

    @Override
    public final Object c() {
        this.callback.n(this.text);
        return kotlin.Unit.INSTANCE;
    }
}
