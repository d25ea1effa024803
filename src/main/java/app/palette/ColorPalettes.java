/*
 * Holds two static values, each made by passing a ValueSupplier built with 5 or 6 to H_2.a when
 * the class initializes.
 */
package app.palette;

import app.text.charset.ValueSupplier;

import kotlin.G_2;
import kotlin.H_2;
import kotlin.L_2;

@L_2
public final class ColorPalettes {
    public static final G_2 lightPalette = H_2.a(new ValueSupplier(5));
    public static final G_2 darkPalette = H_2.a(new ValueSupplier(6));
}
