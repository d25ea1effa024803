@file:Suppress("unused", "ClassName")

package androidx.navigation

import android.os.Bundle

// Joins: obfuscated names of androidx.navigation used by the compiled-form files.

typealias P0_2 = NavHostController
typealias w_2 = NavBackStackEntry
typealias X0_2 = NavOptionsBuilder
typealias u_2 = NavArgumentBuilder

/** navigate(route, builder). */
fun NavController.k(builder: (NavOptionsBuilder) -> Unit, route: String) = navigate(route, builder)

/** popBackStack(). */
fun NavController.m(): Boolean = popBackStack()

fun NavBackStackEntry.d(): Bundle? = arguments

/** launchSingleTop. */
var NavOptionsBuilder.b: Boolean
    get() = launchSingleTop
    set(value) { launchSingleTop = value }

/** `navArgument.a.a = type`: the argument's type. */
class NavArgumentTypeJoin internal constructor(private val builder: NavArgumentBuilder) {
    var a: NavType<*>
        get() = builder.type
        set(value) { builder.type = value }
}

val NavArgumentBuilder.a: NavArgumentTypeJoin get() = NavArgumentTypeJoin(this)

/** `a(value)`: the argument's default value. */
fun NavArgumentBuilder.a(defaultValue: Any?) { this.defaultValue = defaultValue }

/** NavType constants. */
object a1_2 {
    @JvmField val b: NavType<Int> = NavType.IntType
    @JvmField val e: NavType<Long> = NavType.LongType
    @JvmField val k: NavType<Boolean> = NavType.BoolType
    @JvmField val n: NavType<String?> = NavType.StringType
}

/** navigate(route, navOptions) with the `$default` mask (2 navOptions, 4 extras). */
object B_2 {
    @JvmStatic
    fun l(controller: NavController, route: String, navOptions: NavOptions?, mask: Int) =
        controller.navigate(route, if (mask and 2 != 0) null else navOptions)
}
