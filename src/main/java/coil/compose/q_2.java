/*
 * Empty final class with only the kotlin.L_2 annotation and no members.
 */
package coil.compose;

@kotlin.L_2
public final class q_2 {
}
