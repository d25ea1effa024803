/*
 * Holds two one-element state arrays; the second holds the first's value negated.
 */
package app.colorprovider;

import kotlin.L_2;

@L_2
public final class CheckableStateSets {
    public static final int[] checked = {16842912};

    public static final int[] unchecked = {-16842912};
}
