package com.dalralio.funclass.ui

/** The app component and the screens name MainViewModel D0 and ImportViewModel. */
typealias D0 = MainViewModel

typealias ImportViewModel = MainViewModel

/** The screens name the UI state ScheduleUiState (schedule, calendar, import) and AppViewModel (settings lists). */
typealias ScheduleUiState = MainUiState

typealias AppViewModel = MainUiState

typealias UiState = MainUiState

typealias ScreenState = MainUiState
