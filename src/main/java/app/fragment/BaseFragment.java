/*
 * Abstract FragmentBase subclass whose constructor passes null for both base arguments.
 */
package app.fragment;

import kotlin.L_2;

@L_2
public abstract class BaseFragment extends FragmentBase {

    protected BaseFragment() {
        super(null, null);
    }

}
