package com.dalralio.funclass.ui.screens

import android.content.ComponentName
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import com.dalralio.funclass.DaggerAppComponent
import com.dalralio.funclass.FunClassApplication
import com.dalralio.funclass.ui.MainViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = FunClassApplication::class)
class AppearanceSettingsTest {
    /** The compose rule starts a ComponentActivity, which the app manifest does not declare. */
    @get:Rule(order = 0)
    val activity = object : ExternalResource() {
        override fun before() {
            val context = ApplicationProvider.getApplicationContext<android.content.Context>()
            shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
        }
    }

    @get:Rule(order = 1)
    val rule = createComposeRule()

    private val app get() = ApplicationProvider.getApplicationContext<FunClassApplication>()
    private val component get() = app.generatedComponent() as DaggerAppComponent.SingletonCImpl
    private val repository get() = component.scheduleRepositoryProvider.get()

    private fun viewModel() = MainViewModel(app, repository, component.userPreferencesProvider.get(),
        component.webDavSyncManagerProvider.get(), component.reminderManagerProvider.get())

    private fun idleUntil(done: () -> Boolean) {
        repeat(50) {
            if (done()) return
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** J20: a classic preset chosen on the appearance screen is stored on the table with dynamic colour off. */
    @Test
    fun classicPresetIsStoredWithDynamicColourOff() {
        val vm = viewModel()
        rule.setContent {
            val state by vm.uiState.collectAsState()
            if (state.isReady) AppearanceSettings(state, vm::updateAppearance, {}, {})
        }
        idleUntil { vm.uiState.value.isReady }
        rule.onNodeWithText("深海蓝").performScrollTo().performClick()
        val tableId = runBlocking { repository.resolveActiveTableId() }
        idleUntil { runBlocking { repository.getTable(tableId) }?.appearance?.themePreset == "ocean" }
        val appearance = runBlocking { repository.getTable(tableId) }!!.appearance
        assertEquals("ocean", appearance.themePreset)
        assertFalse(appearance.useDynamicColor)
    }
}
