package com.dalralio.funclass

import android.app.Application
import com.dalralio.funclass.reminder.ReminderNotifier
import com.dalralio.funclass.reminder.ReminderRescheduleWorker
import dagger.hilt.android.internal.modules.ApplicationContextModule

/**
 * The Application (the @HiltAndroidApp part): builds the app component on first use and hands it
 * to Hilt's component managers.
 */
class FunClassApplication : Application(), y2.c_2<Any> {
  private val component by lazy { DaggerAppComponent.SingletonCImpl(ApplicationContextModule(this)) }

  override fun generatedComponent(): Any = component

  override fun onCreate() {
    super.onCreate()
    ReminderNotifier.createReminderChannels(this)
    ReminderRescheduleWorker.schedule(this)
  }
}
