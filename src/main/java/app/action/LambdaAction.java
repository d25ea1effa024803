/*
 * Wraps a labelled block as an action and keeps both fields fixed after construction.
 */
package app.action;

import androidx.compose.runtime.internal.O_2;

import app.annotations.ActionMarker;

import functions.Lambda0;

import kotlin.L_2;

@L_2
@O_2
@ActionMarker
public final class LambdaAction implements Action {

    public final String label;
    public final Lambda0 block;

    public LambdaAction(String label, Lambda0 block) {
        this.label = label;
        this.block = block;
    }

    /**
     * Prints the block's hash code instead of the block itself, e.g. "LambdaAction(save, 12345)",
     * so the output tells instances apart without running the block.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("LambdaAction(");
        sb.append(this.label);
        sb.append(", ");
        sb.append(this.block.hashCode());
        sb.append(")");
        return sb.toString();
    }
}
