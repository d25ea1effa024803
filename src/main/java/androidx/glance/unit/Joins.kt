package androidx.glance.unit

// Join for the obfuscated ColorProvider(color) in the compiled-form widget code (a Color passed as
// its Long bits).

import androidx.compose.ui.graphics.Color

fun e_2(color: Long): ColorProvider = ColorProvider(Color(color.toULong()))

fun e_2(color: Color): ColorProvider = ColorProvider(color)
