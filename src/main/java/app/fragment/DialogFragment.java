/*
 * Final AbstractFragment with no members, using the inherited constructor that passes nulls.
 */
package app.fragment;

import kotlin.L_2;

@L_2
public final class DialogFragment extends AbstractFragment {

}
