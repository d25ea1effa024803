package com.dalralio.funclass

import android.content.Intent
import android.os.Looper
import java.time.Duration
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import com.dalralio.funclass.core.database.preferences.appDataStore
import com.dalralio.funclass.ui.D0
import com.dalralio.funclass.ui.MainUiState
import com.dalralio.funclass.ui.MainViewModel
import kotlinx.coroutines.runBlocking
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf

/**
 * The app as a user starts it: MainActivity from the manifest, with the view model and repository it
 * uses. The state flows run on the main looper and Room's threads, so [await] pumps the one and
 * sleeps for the other (compose's waitUntil doesn't pump the view model's flows).
 */
open class AppDriver(private val prompted: Boolean = true) : ExternalResource() {
    private var scenario: ActivityScenario<MainActivity>? = null
    lateinit var viewModel: MainViewModel
    lateinit var activity: MainActivity
    val app get() = ApplicationProvider.getApplicationContext<FunClassApplication>()
    val component get() = app.generatedComponent() as DaggerAppComponent.SingletonCImpl
    val repository get() = component.providesScheduleRepository()
    val shareCodes get() = component.webDavSyncManagerProvider.get()
    val state: MainUiState get() = viewModel.uiState.value
    val launched get() = scenario != null

    /** Starts MainActivity (with [intent] when given) and waits for the first state. */
    fun launch(intent: Intent = Intent(app, MainActivity::class.java)): AppDriver {
        scenario = ActivityScenario.launch<MainActivity>(intent.setClass(app, MainActivity::class.java)).onActivity {
            activity = it
            viewModel = ViewModelProvider(it)[D0::class.java]
        }
        await { state.isReady }
        return this
    }

    /** Recreates MainActivity as a rotation does. */
    fun recreate() {
        scenario!!.recreate()
    }

    /** The system back button. */
    fun back() {
        scenario!!.onActivity { it.onBackPressedDispatcher.onBackPressed() }
    }

    fun await(what: String = "state", cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what: " + (if (launched) state else "") }
            Thread.sleep(20)
            // Also lets the main looper's clock run on, so frame callbacks (recomposition) come due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }

    /**
     * The DataStore lives once per process: an earlier test's preferences would leak into this one.
     * Unless [prompted] is false, the first-launch notification prompt counts as answered.
     */
    override fun before() = runBlocking {
        app.appDataStore.edit { it.clear() }
        if (prompted) component.provideUserPreferences().setNotificationPermissionPrompted()
    }

    /**
     * WorkManager keeps its instance in a static: cleared, or the next test's app start would enqueue
     * its daily refresh there and run it on this test's app (its database, into the next test's
     * notifications).
     */
    override fun after() {
        scenario?.close()
        WorkManagerImpl.setDelegate(null)
    }
}
