/*
 * Passes its fragment manager and name straight to FragmentBase, whereas the sibling fragments
 * pass nulls.
 */
package app.fragment;

import androidx.fragment.app.r_2;

import kotlin.L_2;

@L_2
public final class NamedFragment extends FragmentBase {

    public NamedFragment(r_2 fragmentManager, String name) {
        super(fragmentManager, name);
    }

}
