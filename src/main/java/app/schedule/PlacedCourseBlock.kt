/*
 * Holds one course item's placement: its node span, its column out of columnCount, and any folded
 * or conflicting items.
 */
package app.schedule

data class PlacedCourseBlock(
    val primary: ResolvedCourseItem,
    val startNode: Int,
    val endNode: Int,
    val columnIndex: Int,
    val columnCount: Int,
    val isFolded: Boolean = false,
    val foldedItems: List<ResolvedCourseItem> = emptyList(),
    val conflictPeers: List<ResolvedCourseItem> = emptyList(),
)
