@file:Suppress("ClassName", "EnumEntryName")

package P

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

// Joins: Material3's colour-scheme key tokens and the NavigationBar tokens, as the compiled-form
// files name them (the library's token classes are internal).

enum class g_2(@JvmField val color: (ColorScheme) -> Color) {
    OnSecondaryContainer({ it.onSecondaryContainer }),
    OnSurface({ it.onSurface }),
    OnSurfaceVariant({ it.onSurfaceVariant }),
    SecondaryContainer({ it.secondaryContainer }),
}

/** NavigationBar tokens: `e` inactive icon colour, `f` inactive label colour. */
object G_2 {
    @JvmField val a = G_2
    @JvmField val e = g_2.OnSurfaceVariant
    @JvmField val f = g_2.OnSurfaceVariant
}
