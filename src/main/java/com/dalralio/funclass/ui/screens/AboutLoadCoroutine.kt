package com.dalralio.funclass.ui.screens

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Each result is cast to String, and a null or other type throws. If only version fails, appName
 * has already been set.
 */
internal fun AboutLoadCoroutine(
    context: Context,
    appName: androidx.compose.runtime.C1_2<String>,
    appVersion: androidx.compose.runtime.C1_2<String>,
): suspend CoroutineScope.() -> Unit = {
    // Loads both values off the main thread, then publishes them to the UI state
    val (name, version) = withContext(Dispatchers.IO, AboutLoadRegionClass2(context, null))
    appName.value = name as String
    appVersion.value = version as String
}
