/*
 * Runnable that sends the stored error text, after a fixed prefix, to the callback.
 */
package com.dalralio.funclass.ui.screens;

public final class ScriptErrorReporter implements Runnable {
    public final b3.l_2 callback;
    public final String error;

    public ScriptErrorReporter(b3.l_2 callback, String error) {
        this.callback = callback;
        this.error = error;
    }

    @Override
    public final void run() {
        // A null error is concatenated as the text "null".
        this.callback.n("提取脚本错误：" + this.error);
    }
}
