package app.text.charset

import app.palette.ColorPalettes
import java.nio.charset.Charset

/**
 * Returns the charset for [string].
 *
 * Dashes and underscores are removed and the name is lowercased before it is
 * looked up in the two alias tables; without a match the given name is used as is.
 */
fun charsetOf(string: String): Charset {
    // Drops every dash and underscore and then lowercases, so "UTF-8", "utf_8" and "Utf8" all
    // become the key "utf8". Kotlin's lowercase() uses the invariant locale, so the key does not
    // change with the device locale.
    val input = string
        .replace("-", "")
        .replace("_", "")
        .lowercase()
    // The light table is checked first, and the dark table only when the light one has no entry,
    // so a key in both resolves through the light table. With no entry in either, the caller's
    // original string is used, not the normalized key.
    val name =
        (ColorPalettes.lightPalette.value[input]
            ?: ColorPalettes.darkPalette.value[input])
            ?: string
    // Charset.forName throws IllegalCharsetNameException for a malformed name and
    // UnsupportedCharsetException for a name this runtime does not provide. Neither is caught
    // here, so both reach the caller.
    return Charset.forName(name)
}

/**
 * The value is built on first read and kept after that. The default lazy mode locks, so concurrent
 * first reads build it only once.
 */
val lazyAliasesA by lazy {
    "a a"
}

val lazyAliasesB by lazy {
    "a b"
}

val lazyAliasesC by lazy {
    "a c"
}

val lazyAliasesD by lazy {
    "a d"
}

val lazyAliasesE by lazy {
    "a e"
}
