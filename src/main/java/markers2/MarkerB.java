/*
 * Empty generic interface with an empty nested final class, both tagged L_2.
 */
package markers2;

import kotlin.L_2;

@L_2
public interface MarkerB<T> {

    @L_2
    final class MarkerBInner {
    }

}
