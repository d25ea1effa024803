/*
 * Marker subtype with a nested Note that also extends Marker directly.
 */
package markers;

import kotlin.L_2;

@L_2
public interface Annotated extends Marker {
	@L_2
  public interface Note extends Marker {
  }
}
