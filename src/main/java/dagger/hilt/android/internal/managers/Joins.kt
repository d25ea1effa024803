package dagger.hilt.android.internal.managers

// Joins for the obfuscated Hilt component manager names.

import android.app.Activity

/** ActivityComponentManager: d = generatedComponent, b = getSavedStateHandleHolder. */
open class a_2(activity: Activity) : ActivityComponentManager(activity) {
    fun d(): Any = generatedComponent()

    fun b(): SavedStateHandleHolder = savedStateHandleHolder
}

typealias m_2 = SavedStateHandleHolder
