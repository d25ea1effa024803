/*
 * Provides the content of the per-week note button. It passes NoteIcons.editNote() to r9.b,
 * follows it with a library call sized 6, and ends with a text label. The label names
 * weekInfo.effectiveWeek and switches wording depending on whether a note already exists.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.foundation.layout.*
import androidx.compose.material3.*
import androidx.compose.ui.*
import androidx.compose.runtime.*
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.El
import androidx.compose.material3.r9
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import icons.NoteIcons
import app.schedule.ResolvedCourseItem

internal class WeekNoteButtonContent(
    private val label: String,
    private val weekInfo: ResolvedCourseItem,
) : (RowScope, Composer, Int) -> Unit {

    override operator fun invoke(
        scope: RowScope,
        composer: Composer,
        changed: Int,
    ) {
        // Skipping depends only on the change mask and composer; label and weekInfo are not
        // compared, since they are fixed for this instance.
        if ((changed and 17) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            r9.b(
                NoteIcons.editNote(),
                null,
                androidx.compose.foundation.layout.s3_2.n(Modifier, 18f),
                0L,
                composer,
                432,
                8,
            )
            androidx.compose.foundation.layout.v3_2.a(composer, androidx.compose.foundation.layout.s3_2.r(Modifier, 6f))
            val week = weekInfo.effectiveWeek
            // A blank label selects the add wording and any other label the modify wording; for
            // week 3 with no note, the text is "添加第 3 周独立备注".
            val btnLabel = if (label.isBlank()) {
                "添加第 $week 周独立备注"
            } else {
                "修改第 $week 周独立备注"
            }
            El.b(
                btnLabel, null, 0L, 0L, null, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070,
            )
        }
    }
}
