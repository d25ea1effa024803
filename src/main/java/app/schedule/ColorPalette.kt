/*
 * Holds two fixed lists of hex color strings and picks a stable color for a name from the first
 * list.
 */
package app.schedule

internal object ColorPalette {
    @JvmField
    val defaultColors = listOf(
        "#5B8FF9", "#5AD8A6", "#F6BD16", "#E8684A", "#6DC8EC",
        "#9270CA", "#FF9D4D", "#269A99", "#FF99C3", "#7262FD",
        "#00B4D8", "#F28482", "#84A59D", "#E07A5F", "#3D5A80",
        "#90BE6D",
    )

    @JvmField
    val pastelColors = listOf(
        "#F48FB1", "#FFAB91", "#F4C96B", "#81C798", "#70D0C6",
        "#7AB8F5", "#A990E8", "#E580B0", "#6FC3DF", "#A8C97F",
        "#E8A87C", "#C59CE8",
    )

    fun colorFor(name: String): String {
        if (name.isBlank()) return defaultColors.first()
        // Masking with Int.MAX_VALUE clears the sign bit, so even a negative hashCode yields an
        // index from 0 to 15, and the same name always maps to the same color.
        val index = (name.hashCode() and Int.MAX_VALUE) % defaultColors.size
        return defaultColors[index]
    }
}
