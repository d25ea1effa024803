/*
 * Builds a ParameterizedAction mapping each token, in argument order, to null.
 */
package app.action

fun provideAll(vararg  tokens:NamedKeys.Token<*>) : ParameterizedAction = ParameterizedAction(
    linkedMapOf(*(tokens.map { Pair(it,null) }.toTypedArray()))
)
