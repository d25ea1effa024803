/*
 * Builds a TimeScheme from a hard-coded table mapping node numbers to start and end strings, then
 * adds one custom break and fixed defaults, all tagged with the caller's id.
 */
package app.schedule

import com.dalralio.funclass.core.model.TimeScheme
import com.dalralio.funclass.core.model.TimeSlot
import com.dalralio.funclass.core.model.TimeSlotType

/** Default time scheme: twelve regular nodes plus a lunch break. */
internal object TimeSchemes {

    fun buildStandardScheme(schemeId: Long): TimeScheme {
        // Each entry is node number to (start, end), and the map turns it into a REGULAR slot
        // whose nodeIndex and sortOrder both equal that number; for example, node 3 runs from
        // 10:00 to 10:45 with sortOrder 3.
        val defaultTimes = buildList {
            add(1 to ("08:00" to "08:45"))
            add(2 to ("08:55" to "09:40"))
            add(3 to ("10:00" to "10:45"))
            add(4 to ("10:55" to "11:40"))
            add(5 to ("14:00" to "14:45"))
            add(6 to ("14:55" to "15:40"))
            add(7 to ("16:00" to "16:45"))
            add(8 to ("16:55" to "17:40"))
            add(9 to ("19:00" to "19:45"))
            add(10 to ("19:55" to "20:40"))
            add(11 to ("20:50" to "21:35"))
            add(12 to ("21:45" to "22:30"))
        }.map { (nodeIdx, times) ->
            TimeSlot(
                schemeId = schemeId,
                slotType = TimeSlotType.REGULAR,
                nodeIndex = nodeIdx,
                startTime = times.first,
                endTime = times.second,
                sortOrder = nodeIdx,
            )
        }

        // The break slot is appended after the twelve regular slots with nodeIndex 4 and sortOrder
        // 0, and its times fall between node 4's end and node 5's start. The uniform flags are
        // false, and the table's gaps do vary: there are 10 minutes between nodes 1 and 2 but 20
        // between nodes 2 and 3.
        return TimeScheme(
            id = schemeId,
            name = "标准高校作息 (12节)",
            defaultCourseMinutes = 45,
            defaultBreakMinutes = 10,
            uniformCourseLength = false,
            uniformBreakLength = false,
            slots = defaultTimes + TimeSlot(
                schemeId = schemeId,
                slotType = TimeSlotType.CUSTOM_BREAK,
                nodeIndex = 4,
                title = "午休",
                startTime = "12:00",
                endTime = "13:50",
                sortOrder = 0,
            ),
        )
    }
}
