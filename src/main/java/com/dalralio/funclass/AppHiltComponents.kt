/*
 * Declares the abstract Hilt component classes, one for each scope from singleton down to view,
 * fragment and service. Each class implements the entry point interfaces that Hilt's runtime looks
 * it up by, and forwards those members to its own abstract provider methods, so an implementation
 * needs to supply only those providers. The singleton component gives out the activity-retained
 * builder, that component gives out the activity builder, and view models come from the maps that
 * ViewModelC supplies. The view, fragment, view-with-fragment and service components add no
 * members, and their Builder interfaces are empty.
 */
package com.dalralio.funclass

import androidx.lifecycle.ViewModel
import com.dalralio.funclass.core.database.preferences.AppPreferencesRepository
import com.dalralio.funclass.core.database.preferences.UserPreferences
import com.dalralio.funclass.core.database.repository.ScheduleRepository
import com.dalralio.funclass.reminder.ReminderEntryPoint
import com.dalralio.funclass.reminder.ReminderManager
import com.dalralio.funclass.reminder.ReminderScheduler
import com.dalralio.funclass.widget.WidgetConfigActivity
import com.dalralio.funclass.widget.WidgetConfigInjector
import com.dalralio.funclass.widget.WidgetEntryPoint
import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.components.ViewComponent
import dagger.hilt.android.components.ViewWithFragmentComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint
import dagger.hilt.components.SingletonComponent
import dagger.hilt.internal.GeneratedComponent
import javax.inject.Provider

/**
 * The component types DaggerAppComponent implements. Hilt's runtime reaches each one through its
 * entry point interfaces, which these bridge to the components' own short member names.
 */
class AppHiltComponents private constructor() {
  /**
   * Along with Hilt's retained-builder entry point, this class serves ReminderEntryPoint and
   * WidgetEntryPoint through the three getter bridges below, so those entry points and the app
   * component share the same repository, preferences and scheduler providers.
   */
  abstract class SingletonC :
      SingletonComponent,
      GeneratedComponent,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ReminderEntryPoint,
      WidgetEntryPoint {
    abstract fun providesScheduleRepository(): ScheduleRepository

    abstract fun iRemindingService(): ReminderManager

    abstract fun c(): q2.b_2

    abstract fun provideUserPreferences(): UserPreferences

    /**
     * Each activity-retained component starts from the builder that c() returns. Renaming c()
     * means changing this bridge too.
     */
    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder = c()

    override fun getRepository(): ScheduleRepository = providesScheduleRepository()

    /**
     * UserPreferences is an alias of AppPreferencesRepository, so the provider's value is returned
     * as it is, with no conversion.
     */
    override fun getPreferences(): AppPreferencesRepository = provideUserPreferences()

    /**
     * ReminderManager is an alias of ReminderScheduler, so the object that iRemindingService gives
     * is the scheduler itself.
     */
    override fun getReminderScheduler(): ReminderScheduler = iRemindingService()
  }

  /**
   * This component hands Hilt the activity component builder from a() and the retained lifecycle
   * from b().
   */
  abstract class ActivityRetainedC :
      o2.b_2,
      GeneratedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    abstract fun a(): q2.a_2

    abstract fun b(): ActivityRetainedLifecycle

    override fun activityComponentBuilder(): ActivityComponentBuilder = a()

    override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle = b()

    interface Builder : q2.b_2
  }

  /**
   * WidgetConfigInjector's inject forwards to injectWidgetConfigActivity, which a component
   * implementation must supply for WidgetConfigActivity.
   */
  abstract class ActivityC :
      o2.a_2,
      GeneratedComponent,
      dagger.hilt.android.internal.lifecycle.a_2.a_3,
      WidgetConfigInjector {
    abstract fun injectWidgetConfigActivity(activity: WidgetConfigActivity)

    override fun inject(widgetConfigActivity: WidgetConfigActivity) = injectWidgetConfigActivity(widgetConfigActivity)

    interface Builder : q2.a_2
  }

  abstract class ViewModelC :
      o2.f_2,
      GeneratedComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    abstract fun a(): Map<Class<*>, Any>

    abstract fun b(): Map<Class<*>, Provider<ViewModel>>

    override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> = b()

    /**
     * This method must stay on a(). b()'s map would also type-check here, because Map's value type
     * is covariant, so a swap would compile and only fail when Hilt reads the entries.
     */
    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = a()

    interface Builder : q2.f_2
  }

  abstract class ViewC : ViewComponent, GeneratedComponent {
    interface Builder
  }

  abstract class FragmentC : FragmentComponent, GeneratedComponent {
    interface Builder
  }

  abstract class ViewWithFragmentC : ViewWithFragmentComponent, GeneratedComponent {
    interface Builder
  }

  abstract class ServiceC : ServiceComponent, GeneratedComponent {
    interface Builder
  }
}
