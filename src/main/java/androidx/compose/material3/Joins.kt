/*
 * Material3 adapters unpack their arguments with the private helpers (color, textUnit, overflow,
 * bit, slot, rowSlot, columnSlot). Through call they then invoke the real composable inside the
 * Composer they receive, so each one runs during composition. Theme values flow the other way: ca
 * returns ColorSchemeJoin and TypographyJoin snapshots whose lettered fields mirror the extension
 * properties on ColorScheme and Typography. d3_2 resolves a P.g_2 token against such a snapshot.
 * NavigationBarItemColors can be cached per scheme in one WeakHashMap shared by every
 * ColorSchemeJoin.
 */
@file:Suppress("unused", "ClassName", "FunctionName", "UNCHECKED_CAST", "ObjectPropertyName")
@file:OptIn(ExperimentalMaterial3Api::class)

package androidx.compose.material3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import java.util.WeakHashMap

// Joins: obfuscated names of androidx.compose.material3 used by the compiled-form files. They take
// the compiled form's arguments (Color/TextUnit as packed Long, Dp as Float, slots as composable
// lambdas, `$default` masks whose bit i marks parameter i of the real function as left out) and
// call the real composable with the caller's composer.

private fun call(composer: Composer, content: @Composable () -> Unit) = (content as (Composer, Int) -> Unit)(composer, 1)

/**
 * Reinterprets the Long's bits as the ULong that Color wraps. A value taken from
 * Color.value.toLong(), as the lettered fields and the NavigationBarItemColors getters do,
 * therefore turns back into the same colour.
 */
private fun color(value: Long): Color = Color(value.toULong())

/**
 * Bits 32 to 39 select the unit and the low 32 bits are the Float's raw bits. A type of 1 gives sp
 * and 2 gives em; any other type, including 0, gives TextUnit.Unspecified and drops the number.
 * For example, 0x100000000L combined with the bits of 14f becomes 14.sp.
 */
private fun textUnit(value: Long): TextUnit = when (value and 0xFF00000000L) {
    0x100000000L -> Float.fromBits(value.toInt()).sp
    0x200000000L -> Float.fromBits(value.toInt()).em
    else -> TextUnit.Unspecified
}

/**
 * Any code not listed, such as 0, 1 or a negative value, falls back to Clip, so an unexpected code
 * never throws.
 */
private fun overflow(value: Int): TextOverflow = when (value) {
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    4 -> TextOverflow.StartEllipsis
    5 -> TextOverflow.MiddleEllipsis
    else -> TextOverflow.Clip
}

/**
 * A null callback stays null, and Switch and Checkbox receive it unchanged. Otherwise the object
 * is cast to take a Boolean and wrapped so its result is dropped, because Material expects a
 * Unit-returning callback.
 */
private fun Function1<*, *>?.asBooleanCallback(): ((Boolean) -> Unit)? {
    val callback = this as ((Boolean) -> Any?)? ?: return null
    return { callback(it) }
}

/**
 * Tests bit i of the mask. For example, with default = 6 (binary 110), bit(1) and bit(2) are true
 * and bit(0) is false.
 */
private fun Int.bit(i: Int) = this and (1 shl i) != 0

/**
 * The cast checks only that the object is a two-argument function, because generic types are
 * erased. A null or any other object therefore yields null, and callers that need the slot apply
 * !!, which throws when it is missing. The returned lambda runs the block with the composer
 * current when Material invokes it.
 */
private fun slot(content: Any?): (@Composable () -> Unit)? {
    val block = content as? (Composer, Int) -> Unit ?: return null
    return { block(currentComposer, 0) }
}

/**
 * Wraps content through composable3 so it can go where Material expects a RowScope receiver
 * lambda. The receiver and current composer are supplied at the moment Material calls it;
 * columnSlot does the same for ColumnScope.
 */
private fun rowSlot(content: Any): @Composable RowScope.() -> Unit {
    val block = androidx.compose.runtime.internal.composable3<RowScope>(content)
    return { block(this, currentComposer, 0) }
}

private fun columnSlot(content: Any): @Composable ColumnScope.() -> Unit {
    val block = androidx.compose.runtime.internal.composable3<ColumnScope>(content)
    return { block(this, currentComposer, 0) }
}

/** MaterialTheme.colorScheme, its colours as Long values (letters in declaration order). */
class ColorSchemeJoin internal constructor(@JvmField val scheme: ColorScheme) {
    /**
     * Every field is read once when the object is built, so a ColorSchemeJoin is a snapshot of one
     * scheme. Reading the theme again through ca.a gives a fresh one. Each value is packed with
     * toLong, so color() turns it back into the same Color.
     */
    @JvmField val a: Long = scheme.primary.value.toLong()
    @JvmField val b: Long = scheme.onPrimary.value.toLong()
    @JvmField val c: Long = scheme.primaryContainer.value.toLong()
    @JvmField val d: Long = scheme.onPrimaryContainer.value.toLong()
    @JvmField val e: Long = scheme.inversePrimary.value.toLong()
    @JvmField val f: Long = scheme.secondary.value.toLong()
    @JvmField val g: Long = scheme.onSecondary.value.toLong()
    @JvmField val h: Long = scheme.secondaryContainer.value.toLong()
    @JvmField val i: Long = scheme.onSecondaryContainer.value.toLong()
    @JvmField val j: Long = scheme.tertiary.value.toLong()
    @JvmField val k: Long = scheme.onTertiary.value.toLong()
    @JvmField val l: Long = scheme.tertiaryContainer.value.toLong()
    @JvmField val m: Long = scheme.onTertiaryContainer.value.toLong()
    @JvmField val n: Long = scheme.background.value.toLong()
    @JvmField val o: Long = scheme.onBackground.value.toLong()
    @JvmField val p: Long = scheme.surface.value.toLong()
    @JvmField val q: Long = scheme.onSurface.value.toLong()
    @JvmField val r: Long = scheme.surfaceVariant.value.toLong()
    @JvmField val s: Long = scheme.onSurfaceVariant.value.toLong()
    @JvmField val t: Long = scheme.surfaceTint.value.toLong()
    @JvmField val u: Long = scheme.inverseSurface.value.toLong()
    @JvmField val v: Long = scheme.inverseOnSurface.value.toLong()
    @JvmField val w: Long = scheme.error.value.toLong()
    @JvmField val x: Long = scheme.onError.value.toLong()
    @JvmField val y: Long = scheme.errorContainer.value.toLong()
    @JvmField val z: Long = scheme.onErrorContainer.value.toLong()
    @JvmField val A: Long = scheme.outline.value.toLong()
    @JvmField val B: Long = scheme.outlineVariant.value.toLong()
    @JvmField val C: Long = scheme.scrim.value.toLong()
    @JvmField val D: Long = scheme.surfaceBright.value.toLong()
    @JvmField val E: Long = scheme.surfaceDim.value.toLong()
    @JvmField val F: Long = scheme.surfaceContainer.value.toLong()
    @JvmField val G: Long = scheme.surfaceContainerHigh.value.toLong()
    @JvmField val H: Long = scheme.surfaceContainerHighest.value.toLong()
    @JvmField val I: Long = scheme.surfaceContainerLow.value.toLong()
    @JvmField val J: Long = scheme.surfaceContainerLowest.value.toLong()

    /** Cached default NavigationBarItemColors of this scheme. */
    var W: NavigationBarItemColors?
        get() = navigationBarColors[scheme]
        set(value) { navigationBarColors[scheme] = value }
}

/**
 * Shared by all ColorSchemeJoin instances and keyed by the ColorScheme itself, so two snapshots of
 * the same scheme see one cached value. Weak keys let an entry go once its scheme is no longer
 * referenced elsewhere. A stored null reads back the same as a missing entry.
 */
private val navigationBarColors = WeakHashMap<ColorScheme, NavigationBarItemColors?>()

// The same letters on the real ColorScheme and Typography, for the source-form callers.
val ColorScheme.a: Color get() = primary
val ColorScheme.b: Color get() = onPrimary
val ColorScheme.c: Color get() = primaryContainer
val ColorScheme.d: Color get() = onPrimaryContainer
val ColorScheme.e: Color get() = inversePrimary
val ColorScheme.f: Color get() = secondary
val ColorScheme.g: Color get() = onSecondary
val ColorScheme.h: Color get() = secondaryContainer
val ColorScheme.i: Color get() = onSecondaryContainer
val ColorScheme.j: Color get() = tertiary
val ColorScheme.k: Color get() = onTertiary
val ColorScheme.l: Color get() = tertiaryContainer
val ColorScheme.m: Color get() = onTertiaryContainer
val ColorScheme.n: Color get() = background
val ColorScheme.o: Color get() = onBackground
val ColorScheme.p: Color get() = surface
val ColorScheme.q: Color get() = onSurface
val ColorScheme.r: Color get() = surfaceVariant
val ColorScheme.s: Color get() = onSurfaceVariant
val ColorScheme.t: Color get() = surfaceTint
val ColorScheme.u: Color get() = inverseSurface
val ColorScheme.v: Color get() = inverseOnSurface
val ColorScheme.w: Color get() = error
val ColorScheme.x: Color get() = onError
val ColorScheme.y: Color get() = errorContainer
val ColorScheme.z: Color get() = onErrorContainer
/**
 * The JvmName keeps the uppercase getters apart from the lowercase ones. Otherwise both A and a
 * would become a JVM method named getA on ColorScheme and clash; the same holds for B through J.
 */
@get:JvmName("getA_")
val ColorScheme.A: Color get() = outline
@get:JvmName("getB_")
val ColorScheme.B: Color get() = outlineVariant
@get:JvmName("getC_")
val ColorScheme.C: Color get() = scrim
@get:JvmName("getD_")
val ColorScheme.D: Color get() = surfaceBright
@get:JvmName("getE_")
val ColorScheme.E: Color get() = surfaceDim
@get:JvmName("getF_")
val ColorScheme.F: Color get() = surfaceContainer
@get:JvmName("getG_")
val ColorScheme.G: Color get() = surfaceContainerHigh
@get:JvmName("getH_")
val ColorScheme.H: Color get() = surfaceContainerHighest
@get:JvmName("getI_")
val ColorScheme.I: Color get() = surfaceContainerLow
@get:JvmName("getJ_")
val ColorScheme.J: Color get() = surfaceContainerLowest

/**
 * The Typography letters follow the same a to o order as TypographyJoin's fields, so each letter
 * names the same style in both.
 */
val Typography.a: TextStyle get() = displayLarge
val Typography.b: TextStyle get() = displayMedium
val Typography.c: TextStyle get() = displaySmall
val Typography.d: TextStyle get() = headlineLarge
val Typography.e: TextStyle get() = headlineMedium
val Typography.f: TextStyle get() = headlineSmall
val Typography.g: TextStyle get() = titleLarge
val Typography.h: TextStyle get() = titleMedium
val Typography.i: TextStyle get() = titleSmall
val Typography.j: TextStyle get() = bodyLarge
val Typography.k: TextStyle get() = bodyMedium
val Typography.l: TextStyle get() = bodySmall
val Typography.m: TextStyle get() = labelLarge
val Typography.n: TextStyle get() = labelMedium
val Typography.o: TextStyle get() = labelSmall

/** selectedDateMillis. */
fun DatePickerState.a(): Long? = selectedDateMillis

/** MaterialTheme.typography (letters in declaration order). */
class TypographyJoin internal constructor(@JvmField val typography: Typography) {
    /**
     * As with ColorSchemeJoin, the styles are captured when the object is built and do not follow
     * later theme changes.
     */
    @JvmField val a: TextStyle = typography.displayLarge
    @JvmField val b: TextStyle = typography.displayMedium
    @JvmField val c: TextStyle = typography.displaySmall
    @JvmField val d: TextStyle = typography.headlineLarge
    @JvmField val e: TextStyle = typography.headlineMedium
    @JvmField val f: TextStyle = typography.headlineSmall
    @JvmField val g: TextStyle = typography.titleLarge
    @JvmField val h: TextStyle = typography.titleMedium
    @JvmField val i: TextStyle = typography.titleSmall
    @JvmField val j: TextStyle = typography.bodyLarge
    @JvmField val k: TextStyle = typography.bodyMedium
    @JvmField val l: TextStyle = typography.bodySmall
    @JvmField val m: TextStyle = typography.labelLarge
    @JvmField val n: TextStyle = typography.labelMedium
    @JvmField val o: TextStyle = typography.labelSmall
}

object ca {
    /**
     * Reads MaterialTheme.colorScheme by running a composable lambda in the caller's composer and
     * capturing the value into a local. The !! relies on that lambda having run before call
     * returns. Each call builds a new snapshot.
     */
    @JvmStatic
    fun a(composer: Composer): ColorSchemeJoin {
        var scheme: ColorScheme? = null
        call(composer) { scheme = MaterialTheme.colorScheme }
        return ColorSchemeJoin(scheme!!)
    }

    /**
     * Same capture pattern for MaterialTheme.typography, returning a new TypographyJoin each time.
     */
    @JvmStatic
    fun b(composer: Composer): TypographyJoin {
        var typography: Typography? = null
        call(composer) { typography = MaterialTheme.typography }
        return TypographyJoin(typography!!)
    }
}

/** Text. */
object El {
    /**
     * Mask bits count text as bit 0, which is never checked, so text is always shown. softWrap is
     * true when bit 12 is set and otherwise as passed. style falls back to LocalTextStyle.current
     * on bit 16 or when it is null. For example, default = 6 uses Modifier and Color.Unspecified
     * and takes every other argument as passed.
     */
    @JvmStatic
    fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Any?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = call(composer) {
        // fontStyle and textAlign arrive as Any? and are cast to their nullable types; any other
        // type throws ClassCastException.
        Text(
            text,
            if (default.bit(1) || modifier == null) Modifier else modifier,
            if (default.bit(2)) Color.Unspecified else color(color),
            fontSize = if (default.bit(3)) TextUnit.Unspecified else textUnit(fontSize),
            fontStyle = if (default.bit(4)) null else fontStyle as FontStyle?,
            fontWeight = if (default.bit(5)) null else fontWeight,
            fontFamily = if (default.bit(6)) null else fontFamily,
            letterSpacing = if (default.bit(7)) TextUnit.Unspecified else textUnit(letterSpacing),
            textDecoration = if (default.bit(8)) null else textDecoration,
            textAlign = if (default.bit(9)) null else textAlign as TextAlign?,
            lineHeight = if (default.bit(10)) TextUnit.Unspecified else textUnit(lineHeight),
            overflow = if (default.bit(11)) TextOverflow.Clip else overflow(overflow),
            softWrap = default.bit(12) || softWrap,
            maxLines = if (default.bit(13)) Int.MAX_VALUE else maxLines,
            minLines = if (default.bit(14)) 1 else minLines,
            onTextLayout = if (default.bit(15)) null else onTextLayout,
            style = if (default.bit(16) || style == null) LocalTextStyle.current else style,
        )
    }
}

/** Icon(imageVector, contentDescription, modifier, tint). */
object r9 {
    /**
     * Bit 2 selects the default modifier and bit 3 the tint. With bit 3 set, the icon takes
     * LocalContentColor.current; otherwise the packed tint is unpacked.
     */
    @JvmStatic
    fun b(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) =
        call(composer) {
            Icon(
                imageVector, contentDescription, if (default.bit(2) || modifier == null) Modifier else modifier,
                if (default.bit(3)) LocalContentColor.current else color(tint),
            )
        }
}

/** IconButton(onClick, modifier, enabled, content). */
object h9 {
    /**
     * enabled is true when bit 2 is set and otherwise as passed. The content must be a
     * two-argument function, or slot(content)!! throws.
     */
    @JvmStatic
    fun a(onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, colors: Any?, content: Any, composer: Composer, changed: Int, default: Int) =
        call(composer) {
            IconButton(
                { onClick() }, if (default.bit(1) || modifier == null) Modifier else modifier, default.bit(2) || enabled,
                content = slot(content)!!,
            )
        }
}

/** Button (a), OutlinedButton (c), TextButton (d); composable overloads for the source-form callers. */
object F1_2 {
    /**
     * Bits 1, 2 and 7 govern modifier, enabled and contentPadding; bit 7 or a null padding gives
     * ButtonDefaults.ContentPadding. The content goes through rowSlot because Button gives its
     * content a RowScope receiver.
     */
    @JvmStatic
    fun a(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
        contentPadding: PaddingValues?, interactionSource: Any?, content: Any, composer: Composer, changed: Int, default: Int,
    ) = call(composer) {
        Button(
            { onClick() }, if (default.bit(1) || modifier == null) Modifier else modifier, default.bit(2) || enabled,
            contentPadding = if (default.bit(7) || contentPadding == null) ButtonDefaults.ContentPadding else contentPadding,
            content = rowSlot(content),
        )
    }

    /**
     * Overload for Kotlin composable callers, where ordinary default arguments replace the mask;
     * the ComposableLambda still goes through rowSlot.
     */
    @Composable
    fun a(onClick: () -> Any?, modifier: Modifier = Modifier, enabled: Boolean = true, content: ComposableLambda) =
        Button({ onClick() }, modifier, enabled, content = rowSlot(content))

    /** FilledTonalButton (no `$default` mask in the compiled form). */
    @JvmStatic
    fun b(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
        border: Any?, content: Any, composer: Composer, changed: Int,
    ) = call(composer) { FilledTonalButton({ onClick() }, modifier ?: Modifier, enabled, content = rowSlot(content)) }

    @JvmStatic
    fun c(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, border: Any?,
        contentPadding: PaddingValues?, content: Any, composer: Composer, changed: Int, default: Int,
    ) = call(composer) {
        // Same mask bits as Button: 1 for modifier, 2 for enabled, 7 for contentPadding.
        OutlinedButton(
            { onClick() }, if (default.bit(1) || modifier == null) Modifier else modifier, default.bit(2) || enabled,
            contentPadding = if (default.bit(7) || contentPadding == null) ButtonDefaults.ContentPadding else contentPadding,
            content = rowSlot(content),
        )
    }

    /**
     * Takes an already typed RowScope lambda and passes it straight through, unlike the
     * ComposableLambda overloads, which go through rowSlot.
     */
    @Composable
    fun c(onClick: () -> Any?, modifier: Modifier = Modifier, enabled: Boolean = true, content: @Composable RowScope.() -> Unit) =
        OutlinedButton({ onClick() }, modifier, enabled, content = content)

    @JvmStatic
    fun d(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
        content: Any, composer: Composer, changed: Int, default: Int,
    ) = call(composer) {
        // Only bits 1 and 2 are read, for modifier and enabled.
        TextButton(
            { onClick() }, if (default.bit(1) || modifier == null) Modifier else modifier, default.bit(2) || enabled,
            content = rowSlot(content),
        )
    }

    /**
     * The two composable d overloads differ only in the content's type, and Kotlin picks one by
     * the argument's static type.
     */
    @Composable
    fun d(onClick: () -> Any?, modifier: Modifier = Modifier, enabled: Boolean = true, content: @Composable RowScope.() -> Unit) =
        TextButton({ onClick() }, modifier, enabled, content = content)

    @Composable
    fun d(onClick: () -> Any?, modifier: Modifier = Modifier, enabled: Boolean = true, content: ComposableLambda) =
        TextButton({ onClick() }, modifier, enabled, content = rowSlot(content))
}

typealias F1 = F1_2

typealias Yn = TopAppBarColors

/** TopAppBar(title, modifier, navigationIcon, actions, colors). */
object y0_2 {
    /**
     * The title is required. A missing navigation icon becomes an empty composable. The actions
     * lambda draws actions only when bit 3 is clear and actions was given, so an absent actions
     * slot leaves the row empty. Colours fall back to topAppBarColors() on bit 6 or when null.
     */
    @JvmStatic
    fun b(
        title: Any, modifier: Modifier?, navigationIcon: Any?, actions: Any?, expandedHeight: Float, windowInsets: Any?,
        colors: TopAppBarColors?, scrollBehavior: Any?, composer: Composer, changed: Int, default: Int,
    ) = call(composer) {
        // composable3 is applied only when actions is non-null.
        val actionsSlot = actions?.let { androidx.compose.runtime.internal.composable3<RowScope>(it) }
        TopAppBar(
            slot(title)!!,
            if (default.bit(1) || modifier == null) Modifier else modifier,
            navigationIcon = (if (default.bit(2)) null else slot(navigationIcon)) ?: {},
            actions = { if (!default.bit(3) && actionsSlot != null) actionsSlot(this, currentComposer, 0) },
            colors = if (default.bit(6) || colors == null) TopAppBarDefaults.topAppBarColors() else colors,
        )
    }

    /**
     * Composable overload with Kotlin defaults; the title still goes through slot, so it must be a
     * two-argument function.
     */
    @Composable
    fun b(title: Any, modifier: Modifier = Modifier, colors: TopAppBarColors = TopAppBarDefaults.topAppBarColors()) =
        TopAppBar(slot(title)!!, modifier, colors = colors)
}

/** OutlinedTextField; the compiled form keeps value, onValueChange, modifier, label, placeholder,
 * keyboardOptions, singleLine and a line count. */
object he {
    /**
     * No mask bit is read here. A null modifier or keyboardOptions falls back to Modifier or
     * KeyboardOptions.Default, and a null label or placeholder shows nothing.
     */
    @JvmStatic
    fun b(
        value: String, onValueChange: (String) -> Unit, modifier: Modifier?, enabled: Boolean, textStyle: Any?, label: Any?,
        placeholder: Any?, leadingIcon: Any?, keyboardOptions: KeyboardOptions?, trailingIcon: Any?, singleLine: Boolean,
        minLines: Int, maxLines: Int, interactionSource: Any?, shape: Any?, composer: Composer, changed: Int, changed1: Int,
        default: Int,
    ) = call(composer) {
        // For maxLines, singleLine forces 1; otherwise a count of zero or less means no limit. For
        // example, maxLines = 0 gives Int.MAX_VALUE and 3 stays 3.
        OutlinedTextField(
            value, onValueChange, modifier ?: Modifier,
            label = slot(label), placeholder = slot(placeholder),
            keyboardOptions = keyboardOptions ?: KeyboardOptions.Default,
            singleLine = singleLine,
            maxLines = if (singleLine) 1 else if (maxLines > 0) maxLines else Int.MAX_VALUE,
        )
    }

    /**
     * Composable overload; only value, onValueChange, modifier, label and singleLine reach the
     * field.
     */
    @Composable
    fun b(value: String, onValueChange: (String) -> Unit, modifier: Modifier = Modifier, label: Any? = null, singleLine: Boolean = false) =
        OutlinedTextField(value, onValueChange, modifier, label = slot(label), singleLine = singleLine)
}

/** FilterChip (c) and AssistChip (a). */
object P2_2 {
    /**
     * The label is required, and absent leading or trailing icons stay null. selected and onClick
     * pass straight through, with onClick's result dropped.
     */
    @JvmStatic
    fun c(
        selected: Boolean, onClick: () -> Any?, label: Any, modifier: Modifier?, enabled: Boolean, leadingIcon: Any?,
        trailingIcon: Any?, shape: Any?, colors: Any?, composer: Composer, changed: Int,
    ) = call(composer) {
        FilterChip(selected, { onClick() }, slot(label)!!, modifier ?: Modifier, leadingIcon = slot(leadingIcon), trailingIcon = slot(trailingIcon))
    }

    /**
     * AssistChip follows the same slot rules: label required, icons optional.
     */
    @JvmStatic
    fun a(
        onClick: () -> Any?, label: Any, modifier: Modifier?, enabled: Boolean, leadingIcon: Any?, trailingIcon: Any?,
        shape: Any?, colors: Any?, composer: Composer, changed: Int,
    ) = call(composer) {
        AssistChip({ onClick() }, slot(label)!!, modifier ?: Modifier, leadingIcon = slot(leadingIcon), trailingIcon = slot(trailingIcon))
    }
}

/** Card(modifier, shape, colors, elevation, border, content). */
object W1_2 {
    /**
     * Bits 0 to 2, or a null argument, select Modifier, CardDefaults.shape and cardColors(). The
     * content goes through columnSlot to get Card's ColumnScope receiver.
     */
    @JvmStatic
    fun a(
        modifier: Modifier?, shape: Shape?, colors: CardColors?, elevation: Any?, border: Any?, content: Any,
        composer: Composer, changed: Int, default: Int,
    ) = call(composer) {
        Card(
            if (default.bit(0) || modifier == null) Modifier else modifier,
            if (default.bit(1) || shape == null) CardDefaults.shape else shape,
            if (default.bit(2) || colors == null) CardDefaults.cardColors() else colors,
            content = columnSlot(content),
        )
    }
}

/** HorizontalDivider(modifier, thickness, color). */
object V6 {
    /**
     * thickness arrives as a Float in dp. Bit 1 selects DividerDefaults.Thickness and bit 2
     * DividerDefaults.color, so default = 6 gives a standard divider on the given modifier.
     */
    @JvmStatic
    fun a(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, default: Int) = call(composer) {
        HorizontalDivider(
            if (default.bit(0) || modifier == null) Modifier else modifier,
            if (default.bit(1)) DividerDefaults.Thickness else thickness.dp,
            if (default.bit(2)) DividerDefaults.color else color(color),
        )
    }

    /**
     * Composable overload with every argument left at its default.
     */
    @Composable
    fun a() = HorizontalDivider()
}

/** Switch(checked, onCheckedChange, modifier). */
object Qj {
    /**
     * A null onCheckedChange reaches Switch as null; otherwise the callback is wrapped so its
     * result is dropped.
     */
    @JvmStatic
    fun a(checked: Boolean, onCheckedChange: Function1<*, *>?, modifier: Modifier?, enabled: Boolean, colors: Any?, composer: Composer, changed: Int) =
        call(composer) { Switch(checked, onCheckedChange.asBooleanCallback(), modifier ?: Modifier) }
}

/** Checkbox(checked, onCheckedChange, modifier). */
object l2_2 {
    /**
     * Same callback handling as the Switch adapter.
     */
    @JvmStatic
    fun a(checked: Boolean, onCheckedChange: Function1<*, *>?, modifier: Modifier?, enabled: Boolean, colors: Any?, composer: Composer, changed: Int) =
        call(composer) { Checkbox(checked, onCheckedChange.asBooleanCallback(), modifier ?: Modifier) }
}

/** Slider(value, onValueChange, modifier, valueRange). */
object zi {
    /**
     * onValueChange is cast to take a Float and called with each new value. valueRange and
     * onValueChangeFinished pass straight through.
     */
    @JvmStatic
    fun c(
        value: Float, onValueChange: Function1<*, *>, modifier: Modifier?, enabled: Boolean, valueRange: ClosedFloatingPointRange<Float>,
        onValueChangeFinished: (() -> Unit)?, colors: Any?, composer: Composer, changed: Int,
    ) = call(composer) { Slider(value, { (onValueChange as (Float) -> Any?)(it) }, modifier ?: Modifier, valueRange = valueRange, onValueChangeFinished = onValueChangeFinished) }
}

/** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content). */
object rj {
    /**
     * containerColor is resolved first because the bit 3 default for contentColor is derived from
     * it with contentColorFor. Bit 2 takes the theme's surface colour, bit 1 RectangleShape, and
     * bits 4 and 5 zero elevation. The content is required.
     */
    @JvmStatic
    fun a(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        border: Any?, content: Any, composer: Composer, changed: Int, default: Int,
    ) = call(composer) {
        val containerColor = if (default.bit(2)) MaterialTheme.colorScheme.surface else color(color)
        Surface(
            if (default.bit(0) || modifier == null) Modifier else modifier,
            if (default.bit(1) || shape == null) androidx.compose.ui.graphics.RectangleShape else shape,
            containerColor,
            if (default.bit(3)) contentColorFor(containerColor) else color(contentColor),
            if (default.bit(4)) 0.dp else tonalElevation.dp,
            if (default.bit(5)) 0.dp else shadowElevation.dp,
            content = slot(content)!!,
        )
    }
}

/** AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, ...). */
object x_2 {
    /**
     * confirmButton is required. Bits 3 to 6 drop the dismiss button, icon, title and text;
     * otherwise each slot is null when its argument is null or not a two-argument function. The
     * modifier ignores the mask and falls back only on null.
     */
    @JvmStatic
    fun a(
        onDismissRequest: () -> Any?, confirmButton: Any, modifier: Modifier?, dismissButton: Any?, icon: Any?, title: Any?,
        text: Any?, shape: Shape?, containerColor: Long, iconContentColor: Long, titleContentColor: Long, textContentColor: Long,
        tonalElevation: Float, properties: Any?, composer: Composer, changed: Int, default: Int,
    ) = call(composer) {
        AlertDialog(
            { onDismissRequest() }, slot(confirmButton)!!, modifier ?: Modifier,
            dismissButton = if (default.bit(3)) null else slot(dismissButton),
            icon = if (default.bit(4)) null else slot(icon),
            title = if (default.bit(5)) null else slot(title),
            text = if (default.bit(6)) null else slot(text),
        )
    }
}

/**
 * Kb names both the colour class and the factory function below; a call with seven Longs resolves
 * to the function.
 */
typealias Kb = NavigationBarItemColors

/** NavigationBarItemColors from seven packed colours. */
fun Kb(
    selectedIconColor: Long, selectedTextColor: Long, selectedIndicatorColor: Long, unselectedIconColor: Long,
    unselectedTextColor: Long, disabledIconColor: Long, disabledTextColor: Long,
): NavigationBarItemColors = NavigationBarItemColors(
    color(selectedIconColor), color(selectedTextColor), color(selectedIndicatorColor), color(unselectedIconColor),
    color(unselectedTextColor), color(disabledIconColor), color(disabledTextColor),
)

/**
 * These getters pack each colour back with value.toLong(), the inverse of the Kb factory. Kb(x.a,
 * x.b, x.c, x.d, x.e, x.f, x.g) therefore rebuilds equal colours.
 */
val NavigationBarItemColors.a: Long get() = selectedIconColor.value.toLong()
val NavigationBarItemColors.b: Long get() = selectedTextColor.value.toLong()
val NavigationBarItemColors.c: Long get() = selectedIndicatorColor.value.toLong()
val NavigationBarItemColors.d: Long get() = unselectedIconColor.value.toLong()
val NavigationBarItemColors.e: Long get() = unselectedTextColor.value.toLong()
val NavigationBarItemColors.f: Long get() = disabledIconColor.value.toLong()
val NavigationBarItemColors.g: Long get() = disabledTextColor.value.toLong()

/** NavigationBar (a) and NavigationBarItem (b). */
object cc {
    // Only modifier, container colour and content reach NavigationBar, and the content goes
    // through rowSlot to get the RowScope receiver.
    @JvmStatic
    fun a(modifier: Modifier?, containerColor: Long, contentColor: Long, tonalElevation: Int, windowInsets: Any?, content: Any, composer: Composer, changed: Int) =
        call(composer) {
            NavigationBar(modifier ?: Modifier, containerColor = color(containerColor), content = rowSlot(content))
        }

    // NavigationBarItem is a RowScope extension, so the scope passed in becomes the receiver
    // through with(scope). The icon is required, and a null colors falls back to
    // NavigationBarItemDefaults.colors().
    @JvmStatic
    fun b(
        scope: RowScope, selected: Boolean, onClick: () -> Any?, icon: Any, modifier: Modifier?, enabled: Boolean, label: Any?,
        alwaysShowLabel: Boolean, colors: NavigationBarItemColors?, composer: Composer, changed: Int,
    ) = call(composer) {
        with(scope) {
            NavigationBarItem(
                selected, { onClick() }, slot(icon)!!, modifier ?: Modifier, label = slot(label),
                colors = colors ?: NavigationBarItemDefaults.colors(),
            )
        }
    }
}

/** Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, ..., containerColor, contentColor,
 * contentWindowInsets, content). */
object yf {
    /**
     * The body receives Scaffold's inner PaddingValues as its first argument. container is
     * resolved before contentColor because the bit 7 default derives from it. Bits 1 to 4 replace
     * the bars, snackbar host and floating button with empty composables. Bit 8 or null insets use
     * ScaffoldDefaults.contentWindowInsets.
     */
    @JvmStatic
    fun a(
        modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?, fabPosition: Int,
        containerColor: Long, contentColor: Long, contentWindowInsets: WindowInsets?, content: Any, composer: Composer,
        changed: Int, default: Int,
    ) = call(composer) {
        val body = androidx.compose.runtime.internal.composable3<PaddingValues>(content)
        val container = if (default.bit(6)) MaterialTheme.colorScheme.background else color(containerColor)
        Scaffold(
            if (default.bit(0) || modifier == null) Modifier else modifier,
            topBar = (if (default.bit(1)) null else slot(topBar)) ?: {},
            bottomBar = (if (default.bit(2)) null else slot(bottomBar)) ?: {},
            snackbarHost = (if (default.bit(3)) null else slot(snackbarHost)) ?: {},
            floatingActionButton = (if (default.bit(4)) null else slot(floatingActionButton)) ?: {},
            containerColor = container,
            contentColor = if (default.bit(7)) contentColorFor(container) else color(contentColor),
            contentWindowInsets = if (default.bit(8) || contentWindowInsets == null) ScaffoldDefaults.contentWindowInsets else contentWindowInsets,
        ) { body(it, currentComposer, 0) }
    }
}

/**
 * Wi names SnackbarHostState, the state object that Si.b displays.
 */
typealias Wi = SnackbarHostState

/** SnackbarHost(hostState, modifier). */
object Si {
    /**
     * Shows the snackbars posted to hostState using SnackbarHost's default snackbar; a null
     * modifier falls back to Modifier.
     */
    @JvmStatic
    fun b(hostState: SnackbarHostState, modifier: Modifier?, snackbar: Any?, composer: Composer, changed: Int) =
        call(composer) { SnackbarHost(hostState, modifier ?: Modifier) }
}

/** FloatingActionButton(onClick, modifier, shape, containerColor, contentColor, ..., content). */
object K8 {
    /**
     * The default content colour is derived from the container colour the button will actually
     * use. With bits 3 and 4 both set, it is
     * contentColorFor(FloatingActionButtonDefaults.containerColor).
     */
    @JvmStatic
    fun b(
        onClick: () -> Any?, modifier: Modifier?, shape: Shape?, containerColor: Long, contentColor: Long, elevation: Any?,
        interactionSource: Any?, content: Any, composer: Composer, changed: Int, default: Int,
    ) = call(composer) {
        FloatingActionButton(
            { onClick() }, if (default.bit(1) || modifier == null) Modifier else modifier,
            containerColor = if (default.bit(3)) FloatingActionButtonDefaults.containerColor else color(containerColor),
            contentColor = if (default.bit(4)) contentColorFor(if (default.bit(3)) FloatingActionButtonDefaults.containerColor else color(containerColor)) else color(contentColor),
            content = slot(content)!!,
        )
    }
}

/** CircularProgressIndicator(modifier, color, strokeWidth). */
object Ge {
    /**
     * Bits 0 to 2 select the modifier, ProgressIndicatorDefaults.circularColor and
     * CircularStrokeWidth; strokeWidth is a Float in dp.
     */
    @JvmStatic
    fun a(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Any?, strokeCap: Any?, composer: Composer, changed: Int, default: Int) =
        call(composer) {
            CircularProgressIndicator(
                if (default.bit(0) || modifier == null) Modifier else modifier,
                if (default.bit(1)) ProgressIndicatorDefaults.circularColor else color(color),
                if (default.bit(2)) ProgressIndicatorDefaults.CircularStrokeWidth else strokeWidth.dp,
            )
        }
}

/** MaterialTheme(colorScheme, shapes, typography, content). */
object da {
    /**
     * A defaulted or null argument reads the value from the enclosing MaterialTheme, so only the
     * parts supplied override the theme already in effect. The content is required.
     */
    @JvmStatic
    fun a(colorScheme: ColorScheme?, shapes: Shapes?, typography: Typography?, content: Any, composer: Composer, changed: Int, default: Int) =
        call(composer) {
            MaterialTheme(
                if (default.bit(0) || colorScheme == null) MaterialTheme.colorScheme else colorScheme,
                if (default.bit(1) || shapes == null) MaterialTheme.shapes else shapes,
                if (default.bit(2) || typography == null) MaterialTheme.typography else typography,
                slot(content)!!,
            )
        }
}

/** SegmentedButton (a) and SingleChoiceSegmentedButtonRow (b). */
object Lg {
    /**
     * SegmentedButton is a SingleChoiceSegmentedButtonRowScope extension, hence with(scope). The
     * shape comes from the caller, and the label is required.
     */
    @JvmStatic
    fun a(
        scope: SingleChoiceSegmentedButtonRowScope, selected: Boolean, onClick: () -> Any?, shape: Shape, modifier: Modifier?,
        enabled: Boolean, colors: Any?, border: Any?, icon: Any?, label: Any, composer: Composer, changed: Int,
    ) = call(composer) {
        with(scope) { SegmentedButton(selected, { onClick() }, shape, modifier ?: Modifier, label = slot(label)!!) }
    }

    /**
     * Row content goes through composable3 to get the SingleChoiceSegmentedButtonRowScope receiver
     * that Lg.a needs for each button.
     */
    @JvmStatic
    fun b(modifier: Modifier?, space: Float, content: Any, composer: Composer, changed: Int) = call(composer) {
        val block = androidx.compose.runtime.internal.composable3<SingleChoiceSegmentedButtonRowScope>(content)
        SingleChoiceSegmentedButtonRow(modifier ?: Modifier) { block(this, currentComposer, 0) }
    }
}

/** SegmentedButtonDefaults.itemShape(index, count = 2). */
object vg {
    /**
     * Shapes a row of exactly two buttons: index 0 is the start item and 1 the end item. The value
     * is captured from inside call as in ca.
     */
    @JvmStatic
    fun c(index: Int, composer: Composer): Shape {
        var shape: Shape? = null
        call(composer) { shape = SegmentedButtonDefaults.itemShape(index, 2) }
        return shape!!
    }
}

/**
 * Aliases for the picker states and ColorScheme under their short names.
 */
typealias C5 = DatePickerState
typealias on = TimePickerState
typealias c3_2 = ColorScheme

/**
 * Hour and minute of the time currently chosen in the picker state.
 */
val TimePickerState.d: Int get() = hour
val TimePickerState.e: Int get() = minute

/** DatePicker(state, title). */
object B5 {
    /**
     * Only state, modifier and title reach DatePicker. The chosen day is read back from the state
     * with DatePickerState.a().
     */
    @JvmStatic
    fun b(
        state: DatePickerState, modifier: Modifier?, dateFormatter: Any?, title: Any?, headline: Any?, showModeToggle: Boolean,
        colors: Any?, composer: Composer, changed: Int,
    ) = call(composer) { DatePicker(state, modifier ?: Modifier, title = slot(title)) }
}

/** TimePicker (g) and TimeInput (i). */
object ln {
    /**
     * The parameter order differs between the two: g takes layout type and modifier before state,
     * while i takes state first.
     */
    @JvmStatic
    fun g(layoutType: Int, modifier: Modifier?, state: TimePickerState, composer: Composer, colors: Any?) =
        call(composer) { TimePicker(state, modifier ?: Modifier) }

    @JvmStatic
    fun i(state: TimePickerState, modifier: Modifier?, colors: Any?, flags: Int, composer: Composer, changed: Int) =
        call(composer) { TimeInput(state, modifier ?: Modifier) }
}

/** DropdownMenuItem(text, onClick). */
object E_2 {
    /**
     * The text is required, and leading and trailing icons stay null when absent.
     */
    @JvmStatic
    fun b(text: Any, onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, leadingIcon: Any?, trailingIcon: Any?, composer: Composer, changed: Int) =
        call(composer) { DropdownMenuItem(slot(text)!!, { onClick() }, modifier ?: Modifier, leadingIcon = slot(leadingIcon), trailingIcon = slot(trailingIcon)) }
}

/** ColorScheme.fromToken (internal in the library): the token's colour, packed. */
object d3_2 {
    /**
     * Applies the token's lambda to the scheme the snapshot wraps and packs the result. For
     * example, d(join, P.g_2.OnSurface) equals join.q.
     */
    @JvmStatic
    fun d(scheme: ColorSchemeJoin, token: P.g_2): Long = token.color(scheme.scheme).value.toLong()
}

/** Text called by its own name in the compiled form (the parameters of El.b). */
fun Text(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?,
    fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Any?, lineHeight: Long,
    overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?,
    style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int,
) = El.b(
    text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
    overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, default,
)
