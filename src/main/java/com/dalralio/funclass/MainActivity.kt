/*
 * Opens files sent to the app and records the first-frame time. handleIntent reads an ACTION_VIEW
 * URI's display name and decoded text into pendingFile, a Compose state that MainScreen receives
 * together with a callback that clears it after use. onCreate handles only the launch intent of a
 * fresh start, and onNewIntent handles later ones. A one-shot pre-draw listener measures the time
 * until the first frame and logs it in debug builds.
 */
package com.dalralio.funclass

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.provider.OpenableColumns
import android.view.View
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.mutableStateOf
import com.dalralio.funclass.ui.D0
import com.dalralio.funclass.ui.MainScreen
import com.dalralio.funclass.ui.components.decodeText
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : HiltActivity() {

    private val viewModel: D0 by viewModels()
    /**
     * Holds the file name and its text, and null means nothing is waiting. Because this is Compose
     * state, assigning it recomposes MainScreen with the new value.
     */
    private val pendingFile = mutableStateOf<Pair<String, String>?>(null)

    private fun handleIntent(intent: Intent?) {
        if (intent?.action != Intent.ACTION_VIEW) return
        val uri = intent.data ?: return
        // URIs with the funclass scheme end here and are never read as files.
        if (uri.scheme == "funclass") return
        // 有游标时取显示名（无记录时退回路径末段），再缺省为默认文件名
        val fileName = contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null).let { cursor ->
            if (cursor == null) uri.lastPathSegment
            else cursor.use { if (it.moveToFirst()) it.getString(0) else uri.lastPathSegment }
        } ?: "imported.funclass"
        // An exception while opening or reading, or a null stream, leaves content null, so the
        // intent is dropped without updating pendingFile.
        val content = runCatching { contentResolver.openInputStream(uri)?.use { input -> decodeText(input.readBytes()) } }.getOrNull() ?: return
        pendingFile.value = fileName to content
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // Skipped when state is being restored, so that after recreation, for example on rotation,
        // the same launch intent is not imported again.
        if (savedInstanceState == null) handleIntent(intent)

        // 首帧绘制就绪：在 contentView 的第一个 preDraw 回调中记录时间
        val contentView = findViewById<View>(android.R.id.content)!!
        val start = SystemClock.uptimeMillis()
        contentView.viewTreeObserver.addOnPreDrawListener(object : android.view.ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // The listener removes itself on the first call, so the elapsed time is measured
                // only once, at the first frame.
                contentView.viewTreeObserver.removeOnPreDrawListener(this)
                val elapsed = SystemClock.uptimeMillis() - start
                if (BuildConfig.DEBUG) android.util.Log.d("TTFD", "firstFrameElapsedMs=$elapsed")
                // Returning true lets this frame draw normally.
                return true
            }
        })

        setContent {
            MainScreen(
                initialIntent = pendingFile.value,
                onInitialIntentConsumed = {
                    pendingFile.value = null
                },
                viewModel = viewModel
            )
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Intents delivered to the running instance are always handled, and each replaces any
        // pending file that has not yet been consumed.
        handleIntent(intent)
    }
}
