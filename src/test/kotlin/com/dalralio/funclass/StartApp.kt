package com.dalralio.funclass

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.printToString
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command: the host's part only. Robolectric starts MainActivity from the app's
 * manifest and Application, lets the first frames settle, then writes target/start/screen.png and
 * the texts on screen to target/start/texts.txt. Run with `mvn -B test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp-xhdpi")
class StartApp {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun start() {
        // Room and DataStore answer on their own threads: give the first screen time to fill in.
        repeat(30) {
            rule.waitForIdle()
            Thread.sleep(100)
        }
        val out = File("target/start").apply { mkdirs() }
        val view = rule.activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File(out, "screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // A dialog (the notification prompt) is a second root.
        val tree = rule.onAllNodes(isRoot(), useUnmergedTree = true).printToString(maxDepth = Int.MAX_VALUE)
        val texts = Regex("""Text = '\[(.*?)]'""").findAll(tree).map { it.groupValues[1] }.toList()
        File(out, "texts.txt").writeText(texts.joinToString("\n"))
        println("StartApp: ${out.absolutePath}/screen.png (${view.width}x${view.height}); texts:\n" + texts.joinToString("\n"))
    }
}
