/*
 * Inside a LazyItemScope item, reads two values from ca using the composer and passes them with a
 * fixed notice string to El.b.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.El
import androidx.compose.material3.ca
import androidx.compose.runtime.Composer

internal fun RuleNoteItem(scope: LazyItemScope, composer: Composer, changed: Int) {
    if ((changed and 0x11) == 16 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val textStyle = ca.b(composer).l
        // ca.a(composer).s fills the third slot that the other labels leave as 0L, and textStyle
        // goes in just before composer.
        El.b("调休规则不会改动原始课程数据，课表、桌面小组件、提醒与 .ics 导出均自动生效，随时可撤销。", null, ca.a(composer).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 6, 0, 65530)
    }
}
