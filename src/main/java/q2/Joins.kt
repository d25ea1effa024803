package q2

// Joins for the obfuscated Hilt component builders (dagger.hilt.android.internal.builders): the
// hand-written components implement the obfuscated members, Hilt's runtime calls the real ones.

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.SavedStateHandleHolder

/** ActivityComponentBuilder: a = activity, b = build. */
interface a_2 : ActivityComponentBuilder {
    fun a(activity: ComponentActivity): a_2

    fun b(): o2.a_2

    override fun activity(activity: Activity): ActivityComponentBuilder = a(activity as ComponentActivity)

    override fun build(): o2.a_2 = b()
}

/** ActivityRetainedComponentBuilder: a = savedStateHandleHolder, b = build. */
interface b_2 : ActivityRetainedComponentBuilder {
    fun a(holder: SavedStateHandleHolder): b_2

    fun b(): o2.b_2

    override fun savedStateHandleHolder(holder: SavedStateHandleHolder): ActivityRetainedComponentBuilder = a(holder)

    override fun build(): o2.b_2 = b()
}

/** ViewModelComponentBuilder: a = savedStateHandle, c = viewModelLifecycle, b = build. */
interface f_2 : ViewModelComponentBuilder {
    fun a(handle: SavedStateHandle): f_2

    fun c(lifecycle: RetainedLifecycleImpl): f_2

    fun b(): o2.f_2

    override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder = a(handle)

    override fun viewModelLifecycle(lifecycle: ViewModelLifecycle): ViewModelComponentBuilder =
        c(lifecycle as RetainedLifecycleImpl)

    override fun build(): o2.f_2 = b()
}
