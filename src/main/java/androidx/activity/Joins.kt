/*
 * Adds short-named members to ComponentActivity for registering context listeners and reading
 * view-model defaults. The factory the activity reports is whatever g() returns.
 */
@file:Suppress("unused", "ClassName")

package androidx.activity

import androidx.activity.contextaware.OnContextAvailableListener
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.m1_2
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

// Joins: obfuscated names of androidx.activity used by the compiled-form files.

/** ComponentActivity with its obfuscated members: `l` addOnContextAvailableListener, `g`
 * defaultViewModelProviderFactory, `h` defaultViewModelCreationExtras. */
abstract class r_2 : ComponentActivity() {
    fun l(listener: OnContextAvailableListener) = addOnContextAvailableListener(listener)

    open fun g(): m1_2.c_2 {
        // This reads super's factory rather than the overridden property. That property calls g(),
        // so reading it here would recurse without end.
        val factory = super.defaultViewModelProviderFactory
        // Each of the three create overloads forwards to the captured factory with the same
        // arguments.
        return object : m1_2.c_2 {
            override fun <T : ViewModel> create(modelClass: Class<T>): T = factory.create(modelClass)
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T = factory.create(modelClass, extras)
            override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T = factory.create(modelClass, extras)
        }
    }

    /**
     * The override routes every request for the default factory through g(), so a subclass that
     * overrides g() changes the factory the activity uses.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = g()

    fun h(): CreationExtras = defaultViewModelCreationExtras
}
