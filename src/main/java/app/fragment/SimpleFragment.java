/*
 * Concrete BaseFragment that adds nothing; its constructor only delegates to BaseFragment.
 */
package app.fragment;

import kotlin.L_2;

@L_2
public final class SimpleFragment extends BaseFragment {

    public SimpleFragment() {
        super();
    }

}
