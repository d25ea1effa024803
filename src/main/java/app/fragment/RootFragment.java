/*
 * Passes null for both FragmentBase arguments; its protected constructor restricts creation to
 * this package.
 */
package app.fragment;

import kotlin.L_2;

@L_2
public final class RootFragment extends FragmentBase {

    protected RootFragment() {
        super(null, null);
    }

}
