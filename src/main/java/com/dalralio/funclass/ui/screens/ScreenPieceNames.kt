package com.dalralio.funclass.ui.screens

internal typealias ScreenLifecycleObserver = ReminderStateObserver
