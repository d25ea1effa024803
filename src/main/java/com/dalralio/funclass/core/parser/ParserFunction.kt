package com.dalralio.funclass.core.parser

import kotlin.text.r_2
import kotlinx.serialization.json.JsonBuilder

/**
 * The lambdas PeriodParser hands to library calls: kind 1 configures its Json (unknown keys
 * ignored, lenient syntax accepted), kind 2 reads a regex match as a number.
 */
class ParserLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (kind) {
        1 -> (arg as JsonBuilder).run { ignoreUnknownKeys = true; isLenient = true }
        else -> (arg as r_2).match.value.toInt()
    }
}
