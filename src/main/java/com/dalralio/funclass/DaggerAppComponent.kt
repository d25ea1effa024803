/*
 * Builds and caches the app's object graph, creating each shared service lazily and at most once
 * per SingletonCImpl. SingletonCImpl wraps one SwitchingProvider per service in DoubleCheck, and
 * each numeric id picks what to build, pulling its dependencies through the other providers. So
 * the first get of the reminder manager builds the repository, the database, the preferences and
 * the Json in turn. Per-activity objects come from builders that must receive their input before
 * build(), and every resulting component shares the one SingletonCImpl. View models are reached
 * through ActivityCImpl.b, whose factory gets a key map and a ViewModelCBuilder that constructs D0
 * from the singletons.
 */
package com.dalralio.funclass

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.room.Room
import com.dalralio.funclass.core.database.FunClassDatabase
import com.dalralio.funclass.core.database.preferences.UserPreferences
import com.dalralio.funclass.core.database.repository.ScheduleRepository
import com.dalralio.funclass.core.sync.WebDavSyncManager
import com.dalralio.funclass.reminder.ReminderManager
import com.dalralio.funclass.ui.D0
import com.dalralio.funclass.widget.WidgetConfigActivity
import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.DaggerGenerated
import dagger.internal.DoubleCheck
import dagger.internal.LazyClassKeyMap
import dagger.internal.Preconditions
import dagger.internal.Provider
import java.util.Collections
import kotlinx.serialization.json.Json

@DaggerGenerated
class DaggerAppComponent {
  class Builder

  class SingletonCImpl(
    val applicationContextModule: ApplicationContextModule,
  ) : AppHiltComponents.SingletonC() {
    /**
     * Self-reference handed to every builder and nested provider, so all components resolve
     * singletons from this same instance.
     */
    val singletonCImpl: SingletonCImpl = this

    /**
     * DoubleCheck wrapping is lazy, so the declaration order does not need to follow the
     * dependency order. Construction stores only the id, and nothing is built until the first
     * get(); later gets return the cached instance.
     */
    val funClassDatabaseProvider: Provider<FunClassDatabase> =
        DoubleCheck.provider<FunClassDatabase>(SwitchingProvider(this, 2))

    val jsonProvider: Provider<Json> =
        DoubleCheck.provider<Json>(SwitchingProvider(this, 4))

    val userPreferencesProvider: Provider<UserPreferences> =
        DoubleCheck.provider<UserPreferences>(SwitchingProvider(this, 3))

    val scheduleRepositoryProvider: Provider<ScheduleRepository> =
        DoubleCheck.provider<ScheduleRepository>(SwitchingProvider(this, 1))

    val reminderManagerProvider: Provider<ReminderManager> =
        DoubleCheck.provider<ReminderManager>(SwitchingProvider(this, 0))

    val webDavSyncManagerProvider: Provider<WebDavSyncManager> =
        DoubleCheck.provider<WebDavSyncManager>(SwitchingProvider(this, 5))

    override fun providesScheduleRepository(): ScheduleRepository =
        scheduleRepositoryProvider.get()

    override fun iRemindingService(): ReminderManager =
        reminderManagerProvider.get()

    /**
     * Returns a new builder on every call, and the builder needs a() to be called with a
     * SavedStateHandleHolder before b() or b() throws.
     */
    override fun c(): q2.b_2 =
        ActivityRetainedCBuilder(singletonCImpl)

    override fun provideUserPreferences(): UserPreferences =
        userPreferencesProvider.get()

    class SwitchingProvider<T>(
      val singletonCImpl: SingletonCImpl,
      val id: Int,
    ) : Provider<T> {
      @Suppress("UNCHECKED_CAST")
      override fun get(): T {
        // Each id must match the field that uses it: 0 reminder manager, 1 repository, 2 database,
        // 3 preferences, 4 Json, 5 sync manager. Any other id throws AssertionError.
        when (id) {
          0 -> {
            val context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
            // The repository and preferences come from their cached providers, so this manager
            // shares the instances used everywhere else.
            return ReminderManager(context,
                singletonCImpl.scheduleRepositoryProvider.get(),
                singletonCImpl.userPreferencesProvider.get()) as T
          }
          1 -> {
            // Each DAO call goes back to the cached database provider, so all six DAOs come from
            // one database. checkNotNullFromProvides throws if a DAO accessor returns null.
            val noteDao = Preconditions.checkNotNullFromProvides(singletonCImpl.funClassDatabaseProvider.get().noteDao())
            val courseDao = Preconditions.checkNotNullFromProvides(singletonCImpl.funClassDatabaseProvider.get().courseDao())
            val eventDao = Preconditions.checkNotNullFromProvides(singletonCImpl.funClassDatabaseProvider.get().eventDao())
            val holidayAdjustmentDao = Preconditions.checkNotNullFromProvides(singletonCImpl.funClassDatabaseProvider.get().holidayAdjustmentDao())
            val calendarDao = Preconditions.checkNotNullFromProvides(singletonCImpl.funClassDatabaseProvider.get().calendarDao())
            val reminderDao = Preconditions.checkNotNullFromProvides(singletonCImpl.funClassDatabaseProvider.get().reminderDao())
            return ScheduleRepository(noteDao,
                courseDao,
                eventDao,
                holidayAdjustmentDao,
                calendarDao,
                reminderDao,
                singletonCImpl.userPreferencesProvider.get()) as T
          }
          2 -> {
            val context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
            // With destructive fallback, Room recreates the database when a schema version has no
            // migration path instead of failing to open, and the stored rows are lost.
            return Room.databaseBuilder(context, FunClassDatabase::class.java, "funclass.db")
                .fallbackToDestructiveMigration(true)
                .build() as T
          }
          3 -> {
            val context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
            return UserPreferences(context, singletonCImpl.jsonProvider.get()) as T
          }
          // ignoreUnknownKeys makes decoding skip JSON fields that have no matching property
          // instead of throwing, which lets stored data carry extra fields.
          4 -> return Json { ignoreUnknownKeys = true } as T
          // The sync manager receives the shared repository, so data it writes is seen by the same
          // repository the UI reads.
          5 -> return WebDavSyncManager(singletonCImpl.scheduleRepositoryProvider.get()) as T
          else -> throw AssertionError(id)
        }
      }
    }
  }

  class ServiceCImpl : AppHiltComponents.ServiceC()

  class ActivityRetainedCImpl(
    val singletonCImpl: SingletonCImpl,
  ) : AppHiltComponents.ActivityRetainedC() {
    val activityRetainedCImpl: ActivityRetainedCImpl = this

    /**
     * One lifecycle object per ActivityRetainedCImpl, created on the first call to b() and reused
     * afterwards.
     */
    val activityRetainedLifecycleProvider: Provider<ActivityRetainedLifecycle> =
        DoubleCheck.provider<ActivityRetainedLifecycle>(SwitchingProvider())

    override fun a(): q2.a_2 =
        ActivityCBuilder(singletonCImpl, activityRetainedCImpl)

    override fun b(): ActivityRetainedLifecycle =
        activityRetainedLifecycleProvider.get()

    /**
     * Only one binding is served here, so get() needs no id and always creates a new
     * RetainedLifecycleImpl; DoubleCheck above limits it to one.
     */
    class SwitchingProvider<T> : Provider<T> {
      @Suppress("UNCHECKED_CAST")
      override fun get(): T = RetainedLifecycleImpl() as T
    }
  }

  class ViewModelCImpl : AppHiltComponents.ViewModelC() {
    /**
     * Must be assigned by ViewModelCBuilder.b before b() below is called, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelProvider: Provider<ViewModel>

    override fun a(): Map<Class<*>, Any> = Collections.emptyMap()

    /**
     * Keyed by class-name string, and only com.dalralio.funclass.ui.MainViewModel (D0) is registered.
     */
    override fun b(): Map<Class<*>, javax.inject.Provider<ViewModel>> =
        LazyClassKeyMap.of(Collections.singletonMap<String, javax.inject.Provider<ViewModel>>("com.dalralio.funclass.ui.MainViewModel", viewModelProvider))

    class SwitchingProvider<T>(
      val singletonCImpl: SingletonCImpl,
    ) : Provider<T> {
      @Suppress("UNCHECKED_CAST")
      override fun get(): T {
        val context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
        // This provider has no DoubleCheck, so each get() constructs a new D0, while every
        // argument is a shared singleton.
        return D0(context,
            singletonCImpl.scheduleRepositoryProvider.get(),
            singletonCImpl.userPreferencesProvider.get(),
            singletonCImpl.webDavSyncManagerProvider.get(),
            singletonCImpl.reminderManagerProvider.get()) as T
      }
    }
  }

  class ActivityCImpl(
    val singletonCImpl: SingletonCImpl,
    val activityRetainedCImpl: ActivityRetainedCImpl,
  ) : AppHiltComponents.ActivityC() {
    override fun injectWidgetConfigActivity(activity: WidgetConfigActivity) {
      // Field injection: the activity's repository property is set to the same singleton
      // repository used by the rest of the app.
      activity.repository = singletonCImpl.scheduleRepositoryProvider.get()
    }

    override fun b(): DefaultViewModelFactories.InternalFactoryFactory {
      // Marks exactly one class name as injectable, and the factory uses these keys to decide
      // which view models it creates through ViewModelCBuilder.
      val viewModelKeys = LazyClassKeyMap.of(Collections.singletonMap("com.dalralio.funclass.ui.MainViewModel", true))
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys,
          ViewModelCBuilder(singletonCImpl, activityRetainedCImpl))
    }
  }

  class ViewCImpl : AppHiltComponents.ViewC()

  class FragmentCImpl : AppHiltComponents.FragmentC()

  class ViewWithFragmentCImpl : AppHiltComponents.ViewWithFragmentC()

  class ServiceCBuilder : AppHiltComponents.ServiceC.Builder

  class ViewModelCBuilder(
    val singletonCImpl: SingletonCImpl,
    activityRetainedCImpl: ActivityRetainedCImpl,
  ) : AppHiltComponents.ViewModelC.Builder {
    var savedStateHandle: SavedStateHandle? = null

    var viewModelLifecycle: RetainedLifecycleImpl? = null

    override fun a(handle: SavedStateHandle): q2.f_2 {
      savedStateHandle = handle
      return this
    }

    override fun b(): o2.f_2 {
      // Both setters, a() and c(), must run before b(); a missing one throws IllegalStateException
      // whose message names the missing type.
      checkNotNull(savedStateHandle) { SavedStateHandle::class.java.canonicalName + " must be set" }
      checkNotNull(viewModelLifecycle) { ViewModelLifecycle::class.java.canonicalName + " must be set" }
      val viewModelCImpl = ViewModelCImpl()
      // The provider is assigned before the component is returned, which satisfies the lateinit
      // field that b() of ViewModelCImpl reads.
      viewModelCImpl.viewModelProvider = ViewModelCImpl.SwitchingProvider(singletonCImpl)
      return viewModelCImpl
    }

    override fun c(lifecycle: RetainedLifecycleImpl): q2.f_2 {
      viewModelLifecycle = lifecycle
      return this
    }
  }

  class ViewCBuilder : AppHiltComponents.ViewC.Builder

  class ViewWithFragmentCBuilder : AppHiltComponents.ViewWithFragmentC.Builder

  class FragmentCBuilder : AppHiltComponents.FragmentC.Builder

  class ActivityCBuilder(
    val singletonCImpl: SingletonCImpl,
    val activityRetainedCImpl: ActivityRetainedCImpl,
  ) : AppHiltComponents.ActivityC.Builder {
    var activity: ComponentActivity? = null

    override fun a(activity: ComponentActivity): q2.a_2 {
      this.activity = activity
      return this
    }

    override fun b(): o2.a_2 {
      // Throws IllegalStateException when a() was not called first with the activity.
      checkNotNull(activity) { Activity::class.java.canonicalName + " must be set" }
      return ActivityCImpl(singletonCImpl, activityRetainedCImpl)
    }
  }

  class ActivityRetainedCBuilder(
    val singletonCImpl: SingletonCImpl,
  ) : AppHiltComponents.ActivityRetainedC.Builder {
    var savedStateHandleHolder: SavedStateHandleHolder? = null

    override fun a(holder: SavedStateHandleHolder): q2.b_2 {
      savedStateHandleHolder = holder
      return this
    }

    override fun b(): o2.b_2 {
      // Throws IllegalStateException unless a() supplied a holder before building.
      checkNotNull(savedStateHandleHolder) { SavedStateHandleHolder::class.java.canonicalName + " must be set" }
      return ActivityRetainedCImpl(singletonCImpl)
    }
  }
}
