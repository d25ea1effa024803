/*
 * Declares a generic interface with no methods and an empty nested final class Holder.
 */
package app.ui.marker;

import kotlin.Metadata;

@Metadata
public interface MarkerHolder<T> {

    @Metadata
    final class Holder {
    }
}
