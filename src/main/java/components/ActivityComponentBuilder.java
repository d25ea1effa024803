/*
 * Builder interface: set the r_2 activity, then call build to get an ActivityGraph.
 */
package components;

import androidx.activity.r_2;

import graph.ActivityGraph;

@dagger.hilt.a_2.a_3
public interface ActivityComponentBuilder {
    ActivityComponentBuilder setActivity(r_2 activity);

    ActivityGraph build();
}
