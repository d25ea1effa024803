package androidx.glance.text

import androidx.compose.runtime.currentComposer
import androidx.glance.appwidget.testing.unit.runGlanceAppWidgetUnitTest
import androidx.glance.layout.E_2
import androidx.glance.testing.unit.hasText
import androidx.glance.unit.e_2
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GlanceTextJoinsTest {
    @Test
    fun compiledFormCallsDrawWithTheCallersComposer() = runGlanceAppWidgetUnitTest {
        provideComposable {
            val content: (Any?, Any?, Any?) -> Unit = { _, composer, _ ->
                n_2.a("休", null, o_2(e_2(0xFF7262FD), null, d_2(700), null, 120), 0, composer as androidx.compose.runtime.Composer, 0, 10)
            }
            E_2.a(null, 1, content, currentComposer, 3072, 3)
        }
        onNode(hasText("休")).assertExists()
    }
}
