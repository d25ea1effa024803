/*
 * Final class with no members, so it holds no state or behavior.
 */
package app.action;

import kotlin.L_2;

@L_2
public final class ActionFactory {

}
