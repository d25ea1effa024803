/*
 * Button content: a 16 dp icon, a 4 dp gap and the label "复制离线口令" (copy offline code), emitted as
 * siblings for the caller's row to place.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.*
import androidx.compose.ui.*

import K.D6
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

@Composable
internal fun CopyOfflineCodeButton() {
    Icon(
        imageVector = D6.a(),
        contentDescription = null,
        modifier = Modifier.size(16.dp),
    )
    Spacer(
        Modifier.width(4.dp)
    )
    // With softWrap off and maxLines at 1, the label stays on one line and ends in an ellipsis
    // when space runs out.
    Text(
        text = "复制离线口令",
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 1,
    )
}
