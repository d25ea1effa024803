/*
 * Pairs an action with an integer ripple override as an immutable modifier element, and renders
 * both fields in its text form.
 */
package app.action;

import androidx.compose.runtime.internal.O_2;
import androidx.glance.J_2;

import app.annotations.ActionMarker;
import app.colorprovider.ComposeHelpers;

import kotlin.L_2;

@L_2
@O_2
@ActionMarker
public final class ActionModifier implements J_2.c_2 {

    public final Action action;
    public final int rippleOverride;

    public ActionModifier(Action action, int rippleOverride) {
        this.action = action;
        this.rippleOverride = rippleOverride;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionModifier(action=");
        sb.append(this.action);
        sb.append(", rippleOverride=");
        // The shared helper appends the int and the closing parenthesis, then returns the finished
        // string, e.g. "ActionModifier(action=X, rippleOverride=3)".
        return ComposeHelpers.appendIntChar(sb, this.rippleOverride, ')');
    }
}
