/*
 * Checks that AppTheme turns each DarkModePolicy into the dark flag it provides through
 * LocalDarkModeConfig. The order-0 rule registers ComponentActivity with Robolectric's package
 * manager before the order-1 compose rule launches it. The test composes one theme per policy and
 * records what each content block reads.
 */
package com.dalralio.funclass.ui.theme

import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.test.core.app.ApplicationProvider
import com.dalralio.funclass.core.model.DarkModePolicy
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppThemeTest {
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

    @Test
    fun darkModePolicyDecidesTheProvidedStyle() {
        val seen = mutableListOf<Boolean>()
        rule.setContent {
            // DARK is composed before LIGHT, so the recorded list must read true and then false,
            // in that order.
            for (policy in listOf(DarkModePolicy.DARK, DarkModePolicy.LIGHT)) {
                AppTheme(policy, "sky", false, null, FunClassVisualStyle(0f, 0f, 15, false, false)) {
                    seen += LocalDarkModeConfig.current.isDarkTheme
                }
            }
        }
        // Composition has to finish before seen is read, or the list may still be empty.
        rule.waitForIdle()
        assertEquals(listOf(true, false), seen)
    }
}
