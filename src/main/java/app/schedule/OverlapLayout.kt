package app.schedule

internal object OverlapLayout {

    /**
     * Layout overlapping course blocks.
     *
     * Groups items into connected overlap clusters, then assigns column indices
     * within each cluster via interval coloring. Non-overlapping items get full width;
     * a cluster that needs more than two columns becomes a single conflict block.
     *
     * @param items all resolved items for a single day
     * @return placed blocks with column assignments and positioning metadata
     */
    fun layoutOverlaps(items: List<ResolvedCourseItem>): List<PlacedCourseBlock> {
        // An empty day yields no blocks and skips the sort.
        if (items.isEmpty()) return emptyList()

        // Sort by start node, then node count descending, then course name
        val sorted = items.sortedWith(
            ByCourseComparator(
                ByOrderComparator(ByStartTimeComparator()),
            ),
        )

        // Step 1: Group into overlapping groups using sweep line
        // Two items overlap if session_a.start_node <= session_b.end_node
        // AND session_b.start_node <= session_a.end_node
        val groups = mutableListOf<MutableList<ResolvedCourseItem>>()
        var currentGroup = mutableListOf<ResolvedCourseItem>()
        // This is only a sentinel; the first item always overwrites it.
        var maxEnd = -1

        for (item in sorted) {
            val start = item.session.startNode
            val end = item.session.endNode()

            if (currentGroup.isEmpty()) {
                currentGroup.add(item)
                maxEnd = end
            } else if (start <= maxEnd) {
                currentGroup.add(item)
                // maxEnd keeps the furthest end seen in the group. So 5–6 joins a group holding
                // 1–6 and 2–3 even though it misses 2–3.
                maxEnd = maxOf(maxEnd, end)
            } else {
                groups.add(currentGroup)
                currentGroup = mutableListOf(item)
                maxEnd = end
            }
        }
        // Flushes the last group, which the loop never adds itself.
        if (currentGroup.isNotEmpty()) {
            groups.add(currentGroup)
        }

        // Step 2: For each group, assign columns via dedicated lane assignment
        val result = mutableListOf<PlacedCourseBlock>()

        for (group in groups) {
            if (group.size == 1) {
                val item = group.first()
                result.add(
                    PlacedCourseBlock(
                        primary = item,
                        startNode = item.session.startNode,
                        endNode = item.session.endNode(),
                        columnIndex = 0,
                        columnCount = 1,
                    ),
                )
                // A lone item takes the full width, has no peers, and skips the lane assignment.
                continue
            }

            // Assign each item to a column (0-based).
            // Items are sorted by start ascending; each goes into the first lane
            // whose last-end-time is before its start time (i.e., no overlap).
            val lanes = mutableListOf<Int>() // track end time of last item in each lane
            val assignments = IntArray(group.size)

            for ((idx, item) in group.withIndex()) {
                val start = item.session.startNode
                var laneFound = false

                for (laneIdx in lanes.indices) {
                    // The comparison is strict, so a lane whose last item ends at this start node
                    // is not reused. This matches the inclusive overlap rule.
                    if (lanes[laneIdx] < start) {
                        // Lane is free before this item starts
                        assignments[idx] = laneIdx
                        lanes[laneIdx] = item.session.endNode()
                        laneFound = true
                        break
                    }
                }

                // No lane was free, so a new lane is opened and its index becomes the item's
                // column.
                if (!laneFound) {
                    assignments[idx] = lanes.size
                    lanes.add(item.session.endNode())
                }
            }

            // With first-fit over start-sorted items, this equals the most items sharing any one
            // node.
            val totalCols = lanes.size

            if (totalCols <= 2) {
                // Each item keeps its lane and lists the other items it overlaps
                for ((idx, item) in group.withIndex()) {
                    // Peers are checked pairwise inside the group, because chaining can put items
                    // that never meet into the same group.
                    val peers = group.filterIndexed { i, other ->
                        i != idx &&
                            other.session.startNode <= item.session.endNode() &&
                            item.session.startNode <= other.session.endNode()
                    }
                    result.add(
                        PlacedCourseBlock(
                            primary = item,
                            startNode = item.session.startNode,
                            endNode = item.session.endNode(),
                            columnIndex = assignments[idx],
                            columnCount = totalCols,
                            conflictPeers = peers,
                        ),
                    )
                }
                continue
            }

            // More than two lanes: the whole group collapses into one full-width conflict block
            val groupStart = group.minOf { it.session.startNode }
            val groupEnd = group.maxOf { it.session.endNode() }
            // The first item represents the whole span at column 0 of 1; the final list drops
            // duplicates by equals.
            result.add(
                PlacedCourseBlock(
                    group.first(),
                    groupStart,
                    groupEnd,
                    0,
                    1,
                    true,
                    group.toList(),
                    group.distinct(),
                ),
            )
        }

        return result
    }
}
