/*
 * Bundles one resolved course item with a list of its conflict peers.
 */
package com.dalralio.funclass.ui.screens

import app.schedule.ResolvedCourseItem

data class CourseDetailSelection(
    val item: ResolvedCourseItem,
    val conflictPeers: List<ResolvedCourseItem>
)
