/*
 * Collects stateless static helpers that shorten repeated sequences elsewhere: string building,
 * hash accumulation steps, surface-combination assembly, a draw-scope reset and composer calls.
 * Each one works only on its arguments, either returning a new value or changing a builder, list
 * or composer the caller passes in. The hash helpers share one add-then-multiply step, so a caller
 * can chain them field by field to build up a combined hash.
 */
package app.colorprovider;

import androidx.camera.core.impl.SurfaceCombination;
import androidx.camera.core.impl.SurfaceConfig;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.graphics.W_2;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.layout.Measurable;
import androidx.glance.unit.ResourceColorProvider;

import app.helpers.HelperContract;

import functions.Lambda2;

import java.util.ArrayList;

public abstract class ComposeHelpers implements HelperContract {

    /**
     * Adds two surface configs to the same combination in argument order: first (key, value), then
     * (argContent, value2).
     */
    public static void appendPair(SurfaceConfig.ConfigType key, SurfaceConfig.ConfigSize value, SurfaceCombination builder, SurfaceConfig.ConfigType argContent, SurfaceConfig.ConfigSize value2) {
        builder.addSurfaceConfig(SurfaceConfig.create(key, value));
        builder.addSurfaceConfig(SurfaceConfig.create(argContent, value2));
    }

    /**
     * Restores the canvas to its saved state first, then hands the context and value to a further
     * draw helper, in that order.
     */
    public static void resetDrawScope(DrawContext drawScope, long value) {
        drawScope.getCanvas().restore();
        androidx.compose.ui.graphics.drawscope.JoinsKt.j(drawScope, value);
    }

    public static String concat(String str, String argContent) {
        return str + argContent;
    }

    /**
     * Shifts value by scale, multiplies by offset, then adds base; e.g. value 5, scale 1, offset
     * 2, base 3 gives (5-1)*2+3 = 11.
     */
    public static float scaledOffset(float value, float scale, float offset, float base) {
        return (value - scale) * offset + base;
    }

    /**
     * Adds accumulator to the float's hash, then multiplies; with accumulator 0 and multiplier 31
     * the result is Float.hashCode(value)*31.
     */
    public static int hashFloat(float value, int accumulator, int multiplier) {
        return (Float.hashCode(value) + accumulator) * multiplier;
    }

    /**
     * Integer.hashCode returns the value itself, so value 2, accumulator 10, multiplier 31 gives
     * (2+10)*31 = 372.
     */
    public static int hashInt(int value, int accumulator, int multiplier) {
        return (Integer.hashCode(value) + accumulator) * multiplier;
    }

    /**
     * Unlike the other hash helpers, the int named multiplier is the one added and the one named
     * accumulator multiplies, so hashLong(7, 31, v) gives (Long.hashCode(v)+7)*31.
     */
    public static int hashLong(int multiplier, int accumulator, long value) {
        return (Long.hashCode(value) + multiplier) * accumulator;
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false, so true with accumulator 0 and
     * multiplier 1 yields 1231.
     */
    public static int hashBoolean(int accumulator, int multiplier, boolean value) {
        return (Boolean.hashCode(value) + accumulator) * multiplier;
    }

    /**
     * Appends whatever the layout helper returns for scale and multiplier, and returns accumulator
     * + step regardless of it, e.g. 4 and 2 give 6.
     */
    public static int collectOffset(Measurable scale, long multiplier, ArrayList list, int accumulator, int step) {
        list.add(androidx.compose.ui.layout.JoinsKt.e(scale, multiplier));
        return accumulator + step;
    }

    /**
     * Applies the same add-then-multiply step, using the color provider's own hashCode.
     */
    public static int hashWith(ResourceColorProvider value, int accumulator, int multiplier) {
        return (value.hashCode() + accumulator) * multiplier;
    }

    /**
     * Adds the config to builder but appends builder2 to list, then returns a fresh empty
     * combination for the caller to fill next.
     */
    public static SurfaceCombination addAndCollect(SurfaceConfig.ConfigType key, SurfaceConfig.ConfigSize value, SurfaceCombination builder, ArrayList list, SurfaceCombination builder2) {
        builder.addSurfaceConfig(SurfaceConfig.create(key, value));
        list.add(builder2);
        return new SurfaceCombination();
    }

    /**
     * Closes one combination by appending it to list and returns a new empty one, so building can
     * continue.
     */
    public static SurfaceCombination collectNew(ArrayList list, SurfaceCombination builder) {
        list.add(builder);
        return new SurfaceCombination();
    }

    /**
     * Builds a + v1 + argContent + v2 + b; e.g. (3, 4, "(", ",", ")") gives "(3,4)".
     */
    public static String joinFormat(int v1, int v2, String a, String argContent, String b) {
        return new StringBuilder(a).append(v1).append(argContent).append(v2).append(b).toString();
    }

    /**
     * The int is appended after argContent, so prependInt(7, "n=") gives "n=7".
     */
    public static String prependInt(int value, String argContent) {
        return new StringBuilder(argContent).append(value).toString();
    }

    /**
     * Places value between a and b, e.g. (5, "[", "]") gives "[5]".
     */
    public static String concatIntStrings(int value, String a, String b) {
        return new StringBuilder(a).append(value).append(b).toString();
    }

    /**
     * Appends b and c after a, e.g. ("x", 2, ';') gives "x2;".
     */
    public static String concatIntChar(String a, int b, char c) {
        return new StringBuilder(a).append(b).append(c).toString();
    }

    public static String concatLong(String a, long b) {
        return new StringBuilder(a).append(b).toString();
    }

    public static String appendString(String a, String b) {
        return new StringBuilder(a).append(b).toString();
    }

    public static String concatThree(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c).toString();
    }

    /**
     * This and the next three helpers append to the caller's builder, so it is changed as well as
     * returned as a string.
     */
    public static String appendFloatChar(StringBuilder builder, float f1, char c) {
        builder.append(f1);
        builder.append(c);
        return builder.toString();
    }

    public static String appendIntChar(StringBuilder builder, int a, char b) {
        builder.append(a);
        builder.append(b);
        return builder.toString();
    }

    public static String appendIntString(StringBuilder builder, int a, String b) {
        builder.append(a);
        builder.append(b);
        return builder.toString();
    }

    public static String appendStrings(StringBuilder builder, String a, String b) {
        builder.append(a);
        builder.append(b);
        return builder.toString();
    }

    /**
     * Returns the builder, not a string, so the caller can keep appending before finishing.
     */
    public static StringBuilder startBuilder(int value, String a, String b) {
        return new StringBuilder(a).append(value).append(b);
    }

    public static StringBuilder startBuilderStrings(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }

    /**
     * Updates the remembered value on the composer, then applies factory with key, both on the
     * composer passed in.
     */
    public static void applyIntPair(int value, Composer dest, int key, kotlin.jvm.functions.Function2 factory) {
        dest.updateRememberedValue(value);
        dest.apply(key, factory);
    }

    /**
     * Same body as applyIntPair, step for step.
     */
    public static void applyIntPairAlt(int value, Composer dest, int key, kotlin.jvm.functions.Function2 factory) {
        dest.updateRememberedValue(value);
        dest.apply(key, factory);
    }

    /**
     * Invokes the composable lambda with the composer and value, then passes flag to a runtime
     * helper for that same composer.
     */
    public static void applyFlag(int value, ComposableLambda modifier, Composer dest, boolean flag) {
        modifier.invoke(dest, value);
        androidx.compose.runtime.JoinsKt.U(dest, flag);
    }

    /**
     * Appends the graphics helper's result for value and then suffix; nothing is returned, so the
     * caller reads the builder.
     */
    public static void appendLongText(long value, StringBuilder builder, String suffix) {
        builder.append((Object) W_2.i(value));
        builder.append(suffix);
    }
}
