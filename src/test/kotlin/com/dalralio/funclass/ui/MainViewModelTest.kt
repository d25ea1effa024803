package com.dalralio.funclass.ui

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.dalralio.funclass.FunClassApplication
import com.dalralio.funclass.HiltActivity
import com.dalralio.funclass.core.model.TimeSchemeGeneratorConfig
import com.dalralio.funclass.core.model.TimeSlot
import com.dalralio.funclass.core.model.TimeSlotType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** MainViewModel as the app builds it: FunClassApplication's component, handed out by Hilt's factory to a HiltActivity. */
@RunWith(RobolectricTestRunner::class)
class MainViewModelTest {
    class HostActivity : HiltActivity()

    private lateinit var vm: MainViewModel

    @Before
    fun setUp() {
        assertTrue(RuntimeEnvironment.getApplication() is FunClassApplication)
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        vm = ViewModelProvider(activity)[D0::class.java]
    }

    // The state flows run on the main looper and Room's threads: let both go until the state holds.
    private fun awaitState(check: (MainUiState) -> Boolean): MainUiState {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check(vm.uiState.value)) return vm.uiState.value
            Thread.sleep(20)
        }
        throw AssertionError("state never matched: ${vm.uiState.value}")
    }

    @Test
    fun customBreakIsSavedAsCustomBreakAndGeneratorConfigIsKeyedByTable() {
        val ready = awaitState { it.isReady }
        vm.saveCustomBreak(null, TimeSlot(nodeIndex = 4, title = "午休", startTime = "12:00", endTime = "13:30"))
        val saved = awaitState { s -> s.activeTimeScheme.slots.any { it.title == "午休" } }
        assertEquals(TimeSlotType.CUSTOM_BREAK, saved.activeTimeScheme.slots.first { it.title == "午休" }.slotType)

        // A new scheme (id 0) is stored under a fresh id; its generator config stays with the active table.
        val config = TimeSchemeGeneratorConfig(courseMinutes = 40, morningNodes = 5)
        val scheme = ready.activeTimeScheme
        vm.saveManualTimeScheme(scheme.copy(id = 0L, syncId = "manual", slots = scheme.slots.map { it.copy(id = 0L, schemeId = 0L) }), config)
        awaitState { it.activeTimeSchemeGeneratorConfig == config }
        assertEquals(setOf(ready.activeTable.id), runBlocking { vm.prefs.generatorConfigs.first() }.keys)
    }
}
