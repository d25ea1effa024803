/*
 * Empty class marked with TypeMarker that implements the N0_2 interface and adds no members.
 */
package adapters;

import androidx.camera.core.N0_2;

import marks.TypeMarker;

@TypeMarker
public class CamAdapter implements N0_2 {
}
