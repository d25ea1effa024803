/*
 * Empty interface that LambdaAction implements and ScopedAction extends, so callers can hold
 * either as one type.
 */
package app.action;

import kotlin.L_2;

@L_2
public interface Action {
}
