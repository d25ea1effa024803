/*
 * Interface with no methods that narrows Action for ClickAction and ToggleAction.
 */
package app.action;

import app.annotations.ActionMarker;

import kotlin.L_2;

@L_2
@ActionMarker
public interface ScopedAction extends Action {
}
