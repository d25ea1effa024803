/*
 * Finds the Application behind any context and returns the Hilt entry point of the requested class
 * from it.
 */
@file:JvmName("e_2")

package dagger.hilt.android

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import dagger.hilt.EntryPoints

fun <T : Any> a(context: Context, entryPointClass: Class<T>): T {
    val applicationContext = context.applicationContext
    // Fast path when applicationContext already is the Application; otherwise the baseContext
    // chain is walked.
    val appContext = ((applicationContext as? Application) ?: run {
        var tempContext = applicationContext
        // Unwrap context wrappers until the Application is reached
        while (tempContext is ContextWrapper && tempContext !is Application) {
            tempContext = tempContext.baseContext
        }
        (tempContext as? Application)
    } ?: error("Could not find an Application in the given context: $applicationContext"))
    return EntryPoints.get(appContext, entryPointClass)
}
