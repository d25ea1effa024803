/*
 * Turns typed text into a clamped node count and writes an updated copy of session into sessions
 * at index.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.foundation.layout.*
import androidx.compose.material3.*
import androidx.compose.ui.*
import androidx.compose.runtime.*
import com.dalralio.funclass.core.model.CourseSession
import com.dalralio.funclass.ui.MainUiState

class DayCountUpdater(
    val viewModel: MainUiState,
    val sessions: androidx.compose.runtime.snapshots.H_2,
    val index: Int,
    val session: CourseSession,
) : (String) -> Unit {
    override fun invoke(p1: String) {
        // Example: "3a5" becomes 35 and is then clamped to maxNodes. Text with no digits, or with
        // too many digits for an Int, yields null and writes nothing.
        p1.filter(Character::isDigit).toIntOrNull()
            ?.coerceIn(1, viewModel.activeTable.maxNodes)
            ?.let {
                sessions[index] =
                    session.copy(nodeCount = it)
            }
    }
}
