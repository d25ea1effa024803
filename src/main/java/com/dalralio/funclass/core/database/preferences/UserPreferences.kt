package com.dalralio.funclass.core.database.preferences

/** The app component names the preferences repository UserPreferences. */
typealias UserPreferences = AppPreferencesRepository
