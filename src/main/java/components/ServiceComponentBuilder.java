/*
 * Builder interface: supply an m_2 module, then call build to get a ServiceGraph.
 */
package components;

import dagger.hilt.android.internal.managers.m_2;

import graph.ServiceGraph;

@dagger.hilt.a_2.a_3
public interface ServiceComponentBuilder {
    ServiceComponentBuilder setModule(m_2 module);

    ServiceGraph build();
}
