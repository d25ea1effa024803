/*
 * Declares a generic interface with no methods, nesting an empty final class ComponentNode.
 */
package app.meta.target;

import kotlin.Metadata;

@Metadata
public interface ComponentInterface<T> {

    @Metadata
    final class ComponentNode {
    }
}
