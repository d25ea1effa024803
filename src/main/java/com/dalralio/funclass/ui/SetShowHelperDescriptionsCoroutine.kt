/*
 * Persists the helper-description visibility flag to preferences and updates nothing else.
 */
package com.dalralio.funclass.ui

internal suspend fun MainViewModel.setShowHelperDescriptionsCoroutine(show: Boolean) {
    prefs.setShowHelperDescriptions(show)
}
