/*
 * Abstract FragmentBase subclass whose constructor passes null for both base arguments.
 */
package app.fragment;

import kotlin.L_2;

@L_2
public abstract class AbstractFragment extends FragmentBase {

    protected AbstractFragment() {
        super(null, null);
    }

}
