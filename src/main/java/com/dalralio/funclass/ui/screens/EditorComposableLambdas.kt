package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.Composable

/** The labels of the school dialog's two fields (ScheduleEditorContent). */
internal object EditorComposableLambdas {
    val titleLabel: @Composable () -> Unit = { SearchSchoolLabel() }
    val subtitleLabel: @Composable () -> Unit = { OrDirectUrlLabel() }
}
