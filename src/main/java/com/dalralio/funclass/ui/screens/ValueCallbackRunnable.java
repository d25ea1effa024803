/*
 * Runnable that hands text to onValue and then calls onDone, in that order, on whichever thread
 * runs it. If onValue throws, onDone is not called.
 */
package com.dalralio.funclass.ui.screens;

import functions.Lambda0;
import functions.Lambda1;

public final class ValueCallbackRunnable implements Runnable {
    public final Lambda1 onValue;
    public final String text;
    public final Lambda0 onDone;

    public ValueCallbackRunnable(Lambda1 onValue, String text, Lambda0 onDone) {
        this.onValue = onValue;
        this.text = text;
        this.onDone = onDone;
    }

    @Override
    public final void run() {
        this.onValue.invoke(this.text);
        this.onDone.invoke();
    }
}
