/*
 * Builder interface: supply a k_2 module and an N0_2 lifecycle, each returning the builder, then
 * build a ViewModelGraph.
 */
package components;

import androidx.lifecycle.N0_2;

import dagger.hilt.android.internal.lifecycle.k_2;

import graph.ViewModelGraph;

@dagger.hilt.a_2.a_3
public interface ViewModelComponentBuilder {
    ViewModelComponentBuilder savedStateHandleModule(k_2 module);

    ViewModelComponentBuilder viewModelLifecycle(N0_2 lifecycle);

    ViewModelGraph build();
}
