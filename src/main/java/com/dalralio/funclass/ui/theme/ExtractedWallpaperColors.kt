/*
 * Holds an extracted palette as hex strings: one primary plus all swatches.
 */
package com.dalralio.funclass.ui.theme

data class ExtractedWallpaperColors(
    val primaryHex: String,
    val swatchHexList: List<String>
)
