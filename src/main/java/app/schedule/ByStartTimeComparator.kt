package app.schedule

/** Orders items by session start node, ascending. */
internal class ByStartTimeComparator : Comparator<ResolvedCourseItem> {
    /**
     * Equal start nodes return 0, leaving ties to the wrapping comparators.
     */
    override fun compare(a: ResolvedCourseItem, b: ResolvedCourseItem) =
        a.session.startNode.compareTo(b.session.startNode)
}
