/*
 * Holds an import awaiting confirmation: the parsed preview, the editable table name and term
 * start date, plus the raw ICS text and file name.
 */
package com.dalralio.funclass.ui

import com.dalralio.funclass.core.parser.ParsedScheduleResult
import java.time.LocalDate

data class PendingScheduleImport(
    val sourceLabel: String,
    val tableName: String,
    val termStartDate: LocalDate,
    val preview: ParsedScheduleResult,
    val rawIcsContent: String?,
    val rawFileName: String,
)
