package a

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener

// Join for the obfuscated OnContextAvailableListener (Java callers): `a` is onContextAvailable.

interface f_2 : OnContextAvailableListener {
    fun a(context: androidx.activity.r_2)

    override fun onContextAvailable(context: Context) = a(context as androidx.activity.r_2)
}
