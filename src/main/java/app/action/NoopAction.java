/*
 * Final class with no members, implementing no interface shown here.
 */
package app.action;

import kotlin.L_2;

@L_2
public final class NoopAction {

}
