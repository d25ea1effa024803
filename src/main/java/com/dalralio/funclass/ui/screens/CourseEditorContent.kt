package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.*
import androidx.compose.ui.*

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

/**
 * Title field and edit button above an embedded Android view. AndroidView calls its factory only
 * when it creates the view, so later changes to editor or title reach the view only if it is
 * created again.
 */
@Composable
private fun CourseEditorContent(
    editor: HtmlParserBridge?,
    title: String,
    nameText: MutableState<String>,
    enabledState: MutableState<String?>,
    padding: PaddingValues
) {
    Column(
        modifier = Modifier.fillMaxSize().padding(padding)
    ) {
        // The text field takes the weighted width, and the button keeps its natural size at the
        // end.
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 6.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // nameText is also passed to the editor view, so the field and the view share one
            // title state.
            OutlinedTextField(
                value = nameText.value,
                onValueChange = { nameText.value = it },
                modifier = Modifier.weight(1f),
                singleLine = true,
                label = { androidx.compose.material3.Text("标题") }
            )
            // The button only sets enabledState to null. The same state object is also given to
            // the editor view.
            Button(onClick = { enabledState.value = null }) {
                androidx.compose.material3.Icon(Icons.Default.Edit, contentDescription = "编辑")
            }
        }

        // Editor view fills the rest of the column
        AndroidView(
            factory = { context -> createCourseEditorView(context, editor, title, nameText, enabledState) },
            modifier = Modifier.fillMaxSize()
        )
    }
}
