/*
 * Declares key types for subclasses that expose an untyped entries map; NamedKey is identified by
 * its name, Token by its runtime class.
 */
package app.action

abstract class NamedKeys {

    abstract val entries : Map<*,*>

    class NamedKey<@Suppress("UNUSED") T>(val name: String) {
        // The type argument is ignored: NamedKey<Int>("a") equals NamedKey<String>("a").
        override fun equals(other: Any?): Boolean = other is NamedKey<*> && name == other.name
        override fun hashCode(): Int = name.hashCode()
        override fun toString(): String = name
    }

    class Token<@Suppress("UNUSED") T> {
        override operator fun equals(other: Any?): Boolean  = other is Token<*> && other.javaClass == javaClass

        // A token carries no state, so all tokens hash and print alike.
        override fun hashCode(): Int = javaClass.hashCode()

        override fun toString(): String = "Token"
    }
}
