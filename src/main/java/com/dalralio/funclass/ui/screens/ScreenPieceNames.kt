package com.dalralio.funclass.ui.screens

internal typealias ScreenLifecycleObserver = ReminderStateObserver
internal typealias ScreenStateAction = WebViewStateTask
