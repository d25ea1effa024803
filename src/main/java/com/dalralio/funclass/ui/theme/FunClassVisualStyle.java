/*
 * Immutable value describing how themed surfaces are drawn: whether a background is visible, alpha
 * levels for chrome and for cards, whether courses use the pastel style, and whether the theme is
 * dark. equals, hashCode and toString cover the same five fields, so two styles with equal fields
 * compare equal and hash alike.
 */
package com.dalralio.funclass.ui.theme;

import androidx.compose.runtime.internal.O_2;

import kotlin.Metadata;

@Metadata
@O_2
public final class FunClassVisualStyle {
    public final boolean hasVisibleBackground;
    public final float chromeAlpha;
    public final float cardAlpha;
    public final boolean pastelCourseStyle;
    public final boolean isDarkTheme;

    public final boolean getIsDarkTheme() {
        return this.isDarkTheme;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FunClassVisualStyle)) {
            return false;
        }
        FunClassVisualStyle funClassVisualStyle = (FunClassVisualStyle) other;
        // Floats are compared with Float.compare rather than ==, so NaN equals NaN and 0.0f
        // differs from -0.0f, matching how Float.hashCode treats them.
        return this.hasVisibleBackground == funClassVisualStyle.hasVisibleBackground && Float.compare(this.chromeAlpha, funClassVisualStyle.chromeAlpha) == 0 && Float.compare(this.cardAlpha, funClassVisualStyle.cardAlpha) == 0 && this.pastelCourseStyle == funClassVisualStyle.pastelCourseStyle && this.isDarkTheme == funClassVisualStyle.isDarkTheme;
    }

    @Override
    public final int hashCode() {
        // Folds the five field hashes in declaration order with multiplier 31, which keeps it
        // consistent with equals.
        return (((((((Boolean.hashCode(this.hasVisibleBackground) * 31) + Float.hashCode(this.chromeAlpha)) * 31) + Float.hashCode(this.cardAlpha)) * 31) + Boolean.hashCode(this.pastelCourseStyle)) * 31) + Boolean.hashCode(this.isDarkTheme);
    }

    @Override
    public final String toString() {
        return "FunClassVisualStyle(hasVisibleBackground=" + this.hasVisibleBackground + ", chromeAlpha=" + this.chromeAlpha + ", cardAlpha=" + this.cardAlpha + ", pastelCourseStyle=" + this.pastelCourseStyle + ", isDarkTheme=" + this.isDarkTheme + ")";
    }

    // Each set bit of defaultsMask replaces the matching argument with its default; isDarkTheme is always false here.
    public FunClassVisualStyle(float chromeAlpha, float cardAlpha, int defaultsMask, boolean hasVisibleBackground, boolean pastelCourseStyle) {
        // Example: defaultsMask 6 sets bits 2 and 4, so hasVisibleBackground and pastelCourseStyle
        // come from the arguments while chromeAlpha becomes 0.55 and cardAlpha 0.8. Mask 0 uses
        // every argument as given, and mask 15 uses all four defaults.
        this((defaultsMask & 1) != 0 ? false : hasVisibleBackground, (defaultsMask & 2) != 0 ? 0.55f : chromeAlpha, (defaultsMask & 4) != 0 ? 0.8f : cardAlpha, (defaultsMask & 8) != 0 ? true : pastelCourseStyle, false);
    }

    public FunClassVisualStyle(boolean hasVisibleBackground, float chromeAlpha, float cardAlpha, boolean pastelCourseStyle, boolean isDarkTheme) {
        this.hasVisibleBackground = hasVisibleBackground;
        this.chromeAlpha = chromeAlpha;
        this.cardAlpha = cardAlpha;
        this.pastelCourseStyle = pastelCourseStyle;
        this.isDarkTheme = isDarkTheme;
    }

}
