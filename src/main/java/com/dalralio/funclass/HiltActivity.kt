package com.dalralio.funclass

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * MainActivity's base (the Hilt_MainActivity part): its component comes from Hilt's
 * ActivityComponentManager, and its view models from the Hilt factory.
 */
abstract class HiltActivity : ComponentActivity(), GeneratedComponentManagerHolder {
  private val componentManager by lazy { ActivityComponentManager(this) }

  private var savedStateHandleHolder: SavedStateHandleHolder? = null

  override fun componentManager(): ActivityComponentManager = componentManager

  override fun generatedComponent(): Any = componentManager.generatedComponent()

  override val defaultViewModelProviderFactory: ViewModelProvider.Factory
    get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Only an Application that holds the app component gives a holder; it is filled while empty.
    if (application is GeneratedComponentManager<*>) {
      val holder = componentManager.savedStateHandleHolder
      savedStateHandleHolder = holder
      if (holder.isInvalid) holder.setExtras(defaultViewModelCreationExtras)
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    savedStateHandleHolder?.clear()
  }
}
