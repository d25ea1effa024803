/*
 * Deferred write to a single MutableState. run switches on the captured kind and stores a fixed
 * string, Boolean or null, flips a flag, or reloads a WebView held in the state. The caller must
 * pair each kind with a state of matching type, since the branches write or cast specific types.
 */
package com.dalralio.funclass.ui.screens;

import android.webkit.WebView;

import java.time.format.DateTimeFormatter;

import functions.Lambda0;
import kotlin.Unit;

public final class WebViewStateTask implements Lambda0<Unit> {
    /**
     * Any int is accepted; values below 0 or above 17 reach the default branch and write false.
     */
    public final int kind;
    public final androidx.compose.runtime.MutableState state;

    public WebViewStateTask(int kind, androidx.compose.runtime.MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Unit invoke() {
        run();
        return Unit.INSTANCE;
    }

    // Each kind writes its own fixed value into the shared state; kind 17 reloads the held WebView.
    public final void run() {
        androidx.compose.runtime.MutableState state = this.state;
        // Kinds 2, 3, 4 and 12 clear the state to null. Kinds 0, 10 and 11 write the strings end,
        // target and source. The remaining kinds other than 15 and 17 write a fixed Boolean.
        switch (this.kind) {
            case 0:
                DateTimeFormatter dateTimeFormatter = ScheduleScreenKt.timeFormatter;
                state.setValue("end");
                break;
            case 1:
                state.setValue(Boolean.FALSE);
                break;
            case 2:
                state.setValue(null);
                break;
            case 3:
                state.setValue(null);
                break;
            case 4:
                state.setValue(null);
                break;
            case 5:
                state.setValue(Boolean.FALSE);
                break;
            case 6:
                state.setValue(Boolean.TRUE);
                break;
            case 7:
                state.setValue(Boolean.FALSE);
                break;
            case 8:
                state.setValue(Boolean.FALSE);
                break;
            case 9:
                state.setValue(Boolean.TRUE);
                break;
            case 10:
                state.setValue("target");
                break;
            case 11:
                state.setValue("source");
                break;
            case 12:
                state.setValue(null);
                break;
            case 13:
                state.setValue(Boolean.TRUE);
                break;
            case 14:
                state.setValue(Boolean.FALSE);
                break;
            case 15:
                // Reads the current flag through ContentUtils.readFlag on this same state and
                // writes back its negation.
                state.setValue(!ContentUtils.readFlag(state));
                break;
            case 16:
                state.setValue(Boolean.TRUE);
                break;
            case 17:
                // The cast needs the state to hold a WebView or null. With null the reload is
                // skipped, and any other type throws ClassCastException.
                WebView webView = (WebView) state.getValue();
                if (webView != null) {
                    webView.reload();
                }
                break;
            default:
                state.setValue(Boolean.FALSE);
                break;
        }
    }
}
