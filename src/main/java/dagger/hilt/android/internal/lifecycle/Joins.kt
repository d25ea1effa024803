package dagger.hilt.android.internal.lifecycle

// Joins for the obfuscated DefaultViewModelFactories names.

object a_2 {
    /** DefaultViewModelFactories.ActivityEntryPoint: b = getHiltInternalFactoryFactory. */
    interface a_3 : DefaultViewModelFactories.ActivityEntryPoint {
        fun b(): DefaultViewModelFactories.InternalFactoryFactory

        override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory = b()
    }
}

typealias d_2 = HiltViewModelFactory
