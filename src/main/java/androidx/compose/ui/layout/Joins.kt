package androidx.compose.ui.layout

import androidx.compose.ui.unit.Constraints

// Joins: obfuscated names of androidx.compose.ui.layout used by the compiled-form files.

/** measure(Constraints) with the constraints as their packed Long. */
fun Measurable.e(constraints: Long): Placeable = measure(Constraints(constraints))
