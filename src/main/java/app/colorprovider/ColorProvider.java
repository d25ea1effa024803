/*
 * Interface with no methods, implemented by both color provider classes here.
 */
package app.colorprovider;

import kotlin.L_2;

@L_2
public interface ColorProvider {

}
