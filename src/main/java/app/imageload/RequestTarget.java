/*
 * Target that also exposes a Drawable, with an empty nested holder class.
 */
package app.imageload;

import android.graphics.drawable.Drawable;

import app.target.Target;

import kotlin.L_2;

@L_2
public interface RequestTarget extends Target {

    @L_2
    final class DrawableHolder {
    }

    Drawable getDrawable();

}
