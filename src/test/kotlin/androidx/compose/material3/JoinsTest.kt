package androidx.compose.material3

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.RowScope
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
}
