package kotlinx.coroutines

// Joins: obfuscated kotlinx.coroutines names of the compiled-form files.

typealias T_2 = CoroutineScope
