package kotlinx.coroutines.android

import android.os.Handler

// Joins: obfuscated names of kotlinx.coroutines.android (HandlerContext is internal, its handler private).

typealias d_2 = HandlerDispatcher

val HandlerDispatcher.f: Handler
    get() = javaClass.getDeclaredField("handler").apply { isAccessible = true }.get(this) as Handler
