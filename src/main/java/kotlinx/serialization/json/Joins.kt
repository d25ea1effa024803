package kotlinx.serialization.json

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
