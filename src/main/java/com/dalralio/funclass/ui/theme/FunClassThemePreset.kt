/*
 * Holds one theme preset's id, display label, category and four "#RRGGBB" seed color strings.
 */
package com.dalralio.funclass.ui.theme

data class FunClassThemePreset(
    val id: String,
    val label: String,
    val category: FCThemePresetCategory,
    val primaryHex: String,
    val secondaryHex: String,
    val tertiaryHex: String,
    val surfaceTintHex: String,
)
