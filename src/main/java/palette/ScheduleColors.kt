package palette

import app.schedule.ColorPalette

/** The course colour lists under the name the editor uses. */
internal object ScheduleColors {
    val default: List<String> get() = ColorPalette.defaultColors
    val pastel: List<String> get() = ColorPalette.pastelColors
}
