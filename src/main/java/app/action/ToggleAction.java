/*
 * Final ScopedAction with no members, so it adds nothing beyond the interface type.
 */
package app.action;

import androidx.compose.runtime.internal.O_2;

import app.annotations.ActionMarker;

import kotlin.L_2;

@L_2
@O_2
@ActionMarker
public final class ToggleAction implements ScopedAction {

}
