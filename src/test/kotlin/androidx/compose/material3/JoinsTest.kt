package androidx.compose.material3

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.X2_2
import androidx.compose.foundation.layout.k_2
import androidx.compose.foundation.layout.s3_2
import androidx.compose.runtime.C
import androidx.compose.runtime.E
import androidx.compose.runtime.I
import androidx.compose.runtime.i4
import androidx.compose.runtime.q
import androidx.compose.runtime.s
import androidx.compose.runtime.t
import androidx.compose.runtime.u
import androidx.compose.ui.a_2
import androidx.compose.ui.d_2
import androidx.compose.ui.m_2
import androidx.compose.ui.node.l_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class JoinsTest {
    @Test
    fun textButtonJoinLaysOutItsTextJoinLabel() {
        val laidOut = mutableListOf<String>()
        // A label in the compiled form: El.b with every argument defaulted except text and onTextLayout.
        val label: (RowScope, Composer, Int) -> Unit = { _, composer, _ ->
            El.b(
                "取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                { laidOut += it.layoutInput.text.text }, null, composer, 6, 0, 131070 and (1 shl 15).inv(),
            )
        }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { F1_2.d({}, null, false, null, null, null, label, currentComposer, 805306368, 510) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("取消", laidOut.last())
    }

    @Test
    fun rowNodeBuiltThroughTheComposerJoinsLaysOutBothTexts() {
        val laidOut = mutableListOf<String>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // The compiled form's Row: measure policy, node start, setters, children, node end.
            val composer = currentComposer
            val policy = X2_2.a(k_2.g(8f), d_2.a_2.k, composer, 54)
            val keyHash = composer.E()
            val locals = composer.t()
            val modifier = m_2.d(composer, s3_2.a)
            composer.C()
            if (composer.q()) composer.s(l_2.a_2.b) else composer.u()
            i4.b(composer, l_2.a_2.f_4, policy)
            i4.b(composer, l_2.a_2.e_4, locals)
            i4.b(composer, l_2.a_2.g, keyHash)
            i4.b(composer, l_2.a_2.d_4, modifier)
            for (text in listOf("课表", "日程")) {
                El.b(
                    text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    { laidOut += it.layoutInput.text.text }, null, composer, 0, 0, 131070 and (1 shl 15).inv(),
                )
            }
            composer.I()
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(setOf("课表", "日程"), laidOut.toSet())
    }
}
