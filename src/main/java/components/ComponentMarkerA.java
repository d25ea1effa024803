/*
 * Empty interface carrying only the annotation shared with the component builders.
 */
package components;

@dagger.hilt.a_2.a_3
public interface ComponentMarkerA {
}
