package kotlinx.serialization.json

// Joins for the obfuscated kotlinx.serialization.json names in the compiled-form app code.

typealias c_2 = Json

typealias g_2 = JsonBuilder

/** Json(builderAction) as compiled-form files call it. */
object x_2 {
    @JvmStatic
    fun a(builderAction: Function1<JsonBuilder, *>): Json = Json { builderAction(this) }
}

/** encodeDefaults. */
var JsonBuilder.a: Boolean
    get() = encodeDefaults
    set(value) { encodeDefaults = value }

/** ignoreUnknownKeys. */
var JsonBuilder.c: Boolean
    get() = ignoreUnknownKeys
    set(value) { ignoreUnknownKeys = value }

/** isLenient. */
var JsonBuilder.d: Boolean
    get() = isLenient
    set(value) { isLenient = value }
