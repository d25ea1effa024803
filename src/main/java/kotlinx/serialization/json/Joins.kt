package kotlinx.serialization.json

// Joins for the obfuscated kotlinx.serialization.json names in the compiled-form app code.

typealias c_2 = Json

typealias g_2 = JsonBuilder

/** Join: Json(builderAction) as compiled-form files call it. */
object x_2 {
    @JvmStatic
    fun a(builderAction: Function1<JsonBuilder, *>): Json = Json { builderAction(this) }
}

/** Join: JsonElement accessors: g = jsonPrimitive, h = longOrNull, d = contentOrNull. */
object o_2 {
    @JvmStatic
    fun g(element: JsonElement): JsonPrimitive = element.jsonPrimitive

    @JvmStatic
    fun h(primitive: JsonPrimitive): Long? = primitive.longOrNull

    @JvmStatic
    fun d(primitive: JsonPrimitive): String? = primitive.contentOrNull
}

/** JsonBuilder.encodeDefaults. */
var JsonBuilder.a: Boolean
    get() = encodeDefaults
    set(value) { encodeDefaults = value }

/** JsonBuilder.ignoreUnknownKeys. */
var JsonBuilder.c: Boolean
    get() = ignoreUnknownKeys
    set(value) { ignoreUnknownKeys = value }

/** JsonBuilder.isLenient. */
var JsonBuilder.d: Boolean
    get() = isLenient
    set(value) { isLenient = value }
