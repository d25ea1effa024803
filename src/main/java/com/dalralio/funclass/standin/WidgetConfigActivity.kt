package com.dalralio.funclass.widget

import com.dalralio.funclass.core.database.repository.ScheduleRepository

// Build stand-in while widget/WidgetConfigActivity.kt stays out (the configuration screen):
// DaggerAppComponent only injects its repository. Remove this file when WidgetConfigActivity.kt is in.
class WidgetConfigActivity : androidx.activity.ComponentActivity() {
    lateinit var repository: ScheduleRepository
}
