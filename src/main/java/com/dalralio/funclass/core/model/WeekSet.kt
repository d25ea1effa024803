/*
 * WeekSet holds a set of positive week numbers and converts it to and from text. The constructor
 * rejects non-positive weeks, and a lazily sorted copy feeds both renderers: a compact
 * comma-and-range string and a Chinese display label that also recognises odd or even runs. The
 * companion parses loose user text, with optional odd/even markers, into a set capped at weeks
 * 1-30, and builds sets from numeric ranges with an optional parity. Equality and hashing depend
 * only on the set contents.
 */
package com.dalralio.funclass.core.model

import kotlinx.serialization.Serializable

/**
 * 周次集合值对象。
 * 字符串形式（见 [toRangeString]）：
 * - 连续周用区间 "1-18"
 * - 不连续周用逗号 "1-7,9,11-15"
 */
@Serializable(with = WeekSetSerializer::class)
class WeekSet(val weeks: Set<Int>) {

    init {
        // An empty set passes this check, so an empty WeekSet is a valid value.
        require(weeks.all { it > 0 }) { "Week numbers must be positive: $weeks" }
    }

    // Sorted view, computed once.
    val sortedWeeks: List<Int> by lazy { weeks.sorted() }

    val values: Set<Int> get() = weeks

    /** 序列化为可读字符串 */
    fun toRangeString(): String = if (weeks.isEmpty()) "" else {
        // Runs of consecutive weeks are merged; for example {1,2,3,5,7,8} emits "1-3", then "5",
        // then finally "7-8", giving "1-3,5,7-8".
        val sorted = sortedWeeks
        buildString {
            var start = sorted[0]
            var end = sorted[0]
            for (i in 1 until sorted.size) {
                val cur = sorted[i]
                if (cur == end + 1) {
                    end = cur
                } else {
                    // The builder is empty only before the first run is written, so commas go
                    // between runs and never lead.
                    if (isNotEmpty()) append(",")
                    append(if (start == end) "$start" else "$start-$end")
                    start = cur
                    end = cur
                }
            }
            // The last run is still open when the loop ends, so it has to be flushed here.
            if (isNotEmpty()) append(",")
            append(if (start == end) "$start" else "$start-$end")
        }
    }

    fun toDisplayString(): String = when {
        weeks.isEmpty() -> "未设置周次"
        else -> {
            val sorted = sortedWeeks
            val first = sorted.first()
            val last = sorted.last()
            when {
                // The weeks are contiguous exactly when the count equals the span; for example
                // 3..6 with four entries.
                sorted.size == (last - first + 1) -> {
                    // 连续
                    when {
                        first == last -> "第${first}周"
                        else -> "第${first}-${last}周"
                    }
                }
                // 仅当首项与末项之间"恰好"构成 单/双 节奏时才标注单/双。
                sorted.size >= 2 && sorted == (first..last step 2).toList() ->
                    "第${first}-${last}周(${if (first % 2 == 1) "单" else "双"})"
                else -> "第${toRangeString()}周"
            }
        }
    }

    override fun equals(other: Any?): Boolean = other is WeekSet && weeks == other.weeks
    override fun hashCode(): Int = weeks.hashCode()
    override fun toString(): String = "WeekSet(weeks=$weeks)"

    companion object {
        /**
         * 解析字符串 → WeekSet。
         *
         * 支持：
         * - 连续：1-18, 1,2,3,5
         * - 单双：单-1-15（指 1-15 中的单周）、双-2-16（指 2-16 中的双周）
         * - 混合：1-4,6,8-10
         * - 标记：`单` / `双` 或 `odd` / `even`（逗号、顿号、分号或空白分隔）
         *
         * 带单双标记的段只对本段生效；若只有末段带标记，则该标记也作用于其它无标记的段。
         * 周次只接受 1-30。
         */
        fun parse(encoded: String): WeekSet {
            val trimmed = encoded.trim()
            if (trimmed.isEmpty()) return WeekSet(emptySet())
            val parts = trimmed
                .split(Regex("[,，、;；\\s]+"))
                .map { it.trim() }
                .filter { it.isNotEmpty() }
            if (parts.isEmpty()) return WeekSet(emptySet())

            // 单双标记只写在末段时（如 1-15单），对所有无标记的段生效
            val lastPart = parts.last()
            val trailing = parts.dropLast(1)
            // A marker in any segment except the last disables tail propagation; in "1-4,6-15单"
            // only the last part is marked, so 1-4 also becomes odd, giving 1,3,7,9,11,13,15.
            val globalOdd = trailing.any { it.contains("单") || it.contains("双") || it.contains("odd", ignoreCase = true) || it.contains("even", ignoreCase = true) }
            val tailOdd = !globalOdd && (lastPart.contains("单") || lastPart.contains("odd", ignoreCase = true))
            val tailEven = !globalOdd && (lastPart.contains("双") || lastPart.contains("even", ignoreCase = true))

            val result = mutableSetOf<Int>()
            for (part in parts) {
                // 局部单双：含 `单` 或 `双` 字样的单段
                val segOdd = part.contains("单") || part.contains("odd", ignoreCase = true)
                val segEven = part.contains("双") || part.contains("even", ignoreCase = true)
                // A segment's own marker overrides the tail flags; a segment containing both
                // markers sets both flags and therefore keeps no weeks.
                val odd = if (segOdd || segEven) segOdd else tailOdd
                val even = if (segOdd || segEven) segEven else tailEven

                // Stripping everything except digits and hyphens turns "单-1-15" into "-1-15";
                // empty pieces are then dropped, so the bounds become 1 and 15, and any third
                // number is ignored.
                val clean = part.replace(Regex("[^0-9\\-]"), "")
                if (clean.contains("-")) {
                    val bounds = clean.split("-").filter { it.isNotEmpty() }
                    if (bounds.size >= 2) {
                        val start = bounds[0].toIntOrNull() ?: continue
                        val end = bounds[1].toIntOrNull() ?: continue
                        // Reversed ranges, or ranges with a bound outside 1-30, are skipped
                        // without raising an error.
                        if (start !in 1..30 || end !in 1..30 || start > end) continue
                        for (w in start..end) {
                            if (odd && w % 2 == 0) continue
                            if (even && w % 2 == 1) continue
                            result.add(w)
                        }
                    }
                } else {
                    val n = clean.toIntOrNull() ?: continue
                    if (n !in 1..30) continue
                    if (odd && n % 2 == 0) continue
                    if (even && n % 2 == 1) continue
                    result.add(n)
                }
            }
            return WeekSet(result)
        }

        /**
         * Parity 1 keeps odd weeks, 2 keeps even weeks, and any other value keeps all weeks;
         * unlike parse, this has no upper limit of 30.
         */
        fun ofRange(start: Int, end: Int, parity: Int = 0): WeekSet = if (start <= 0 || end < start) WeekSet(emptySet()) else {
            WeekSet(
                (start..end).filter { w ->
                    when (parity) {
                        1 -> w % 2 == 1
                        2 -> w % 2 == 0
                        else -> true
                    }
                }.toSet()
            )
        }

        /** 全周默认值：1-maxWeeks */
        fun upTo(maxWeeks: Int): WeekSet = ofRange(1, maxWeeks)
    }
}
