package com.dalralio.funclass.ui

import com.dalralio.funclass.core.model.ReminderSettings

// Combines reminder settings, notification state and hint keys into one bundle.
internal class MetaFlowCombiner :
    suspend (ReminderSettings, Boolean, String) -> MainViewModel.MetaBundle {
    /**
     * Positional: the flows must be combined in the order settings, notification flag, ignored
     * hint keys.
     */
    override suspend fun invoke(p1: ReminderSettings, p2: Boolean, p3: String): MainViewModel.MetaBundle {
        return MainViewModel.MetaBundle(
            reminder = p1,
            showHelperDescriptions = p2,
            snackbar = p3
        )
    }
}
