package dagger.hilt.android.internal.lifecycle

// Joins for the obfuscated DefaultViewModelFactories names.

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.m1_2

object a_2 {
    /** DefaultViewModelFactories.ActivityEntryPoint: b = getHiltInternalFactoryFactory. */
    interface a_3 : DefaultViewModelFactories.ActivityEntryPoint {
        fun b(): DefaultViewModelFactories.InternalFactoryFactory

        override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory = b()
    }
}

/** The activity's Hilt view model factory as the `m1_2.c_2` its base returns. */
class d_2(factories: DefaultViewModelFactories.InternalFactoryFactory, activity: ComponentActivity, delegate: ViewModelProvider.Factory) :
    m1_2.c_2, ViewModelProvider.Factory by factories.fromActivity(activity, delegate)
