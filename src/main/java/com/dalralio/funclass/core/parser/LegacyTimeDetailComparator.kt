/*
 * Orders WakeupScheduleCodec.LegacyTimeDetail entries in ascending order of their node value, via
 * compareValues.
 */
package com.dalralio.funclass.core.parser

class LegacyTimeDetailComparator : Comparator<WakeupScheduleCodec.LegacyTimeDetail> {
    override fun compare(
        left: WakeupScheduleCodec.LegacyTimeDetail,
        right: WakeupScheduleCodec.LegacyTimeDetail
    ): Int = compareValues(left.node, right.node)
}
