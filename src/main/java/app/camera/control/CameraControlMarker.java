/*
 * Marker annotation recorded in class files but not visible through runtime reflection.
 */
package app.camera.control;

import marks.AnnotationMarker;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
@AnnotationMarker
public @interface CameraControlMarker {
}
