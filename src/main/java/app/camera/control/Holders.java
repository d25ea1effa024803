/*
 * Empty marked class holding only an empty generic nested Holder type.
 */
package app.camera.control;

@CameraControlMarker
public final class Holders {



    public static final class Holder<T> {

    }

}
