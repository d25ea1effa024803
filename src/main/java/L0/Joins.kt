package L0

import androidx.compose.runtime.Composer

/** The compiled form's layout-node step under its obfuscated name (compose.NodeHelper). */
object b_2 {
    @JvmStatic
    fun w(hash: Int, composer: Composer, key: Int, setter: Function2<*, *, Unit>) =
        compose.NodeHelper.setCompositeKeyHash(hash, composer, key, setter)
}
