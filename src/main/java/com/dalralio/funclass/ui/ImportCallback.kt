/*
 * Routes one untyped callback argument to one of three MainViewModel actions, chosen by caseId.
 */
package com.dalralio.funclass.ui

import androidx.lifecycle.viewModelScope
import com.dalralio.funclass.core.parser.ParsedScheduleResult
import kotlinx.coroutines.launch

class ImportCallback(
    private val viewModel: MainViewModel,
    private val caseId: Int,
) : (Any?) -> Unit {
    override fun invoke(msg: Any?) {
        // Case 0 expects a Boolean and case 1 a String, and both run in viewModelScope. Any other
        // id expects a ParsedScheduleResult, which is published at once. An argument of the wrong
        // type throws ClassCastException.
        when (caseId) {
            0 -> {
                val granted = msg as Boolean
                viewModel.viewModelScope.launch { viewModel.onNotificationPermissionResult(granted) }
            }
            1 -> {
                val text = msg as String
                viewModel.viewModelScope.launch { viewModel.importShareCode(text) }
            }
            else -> {
                val parsed = msg as ParsedScheduleResult
                viewModel.publishParsedSchedule(parsed, "教务网页导入", null, "")
            }
        }
    }
}
