package com.dalralio.funclass.ui.screens

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/** The app's label and version name, for AboutLoadCoroutine; completion is the compiled lambda's unused slot. */
internal class AboutLoadRegionClass2(private val context: Context, completion: Any?) : suspend (CoroutineScope) -> Pair<Any?, Any?> {
    override suspend fun invoke(scope: CoroutineScope): Pair<Any?, Any?> {
        val packageManager = context.packageManager
        return context.applicationInfo.loadLabel(packageManager).toString() to
            packageManager.getPackageInfo(context.packageName, 0).versionName
    }
}
