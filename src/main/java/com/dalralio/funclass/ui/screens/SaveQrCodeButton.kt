/*
 * Button content: a 16 dp icon, a 4 dp gap and the single-line label "保存二维码" (save QR code), which
 * ends in an ellipsis rather than wrapping when space runs short.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.*
import androidx.compose.ui.*

import K.D9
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
internal fun SaveQrCodeButton() {
    Icon(
        imageVector = D9.a(),
        contentDescription = null,
        modifier = Modifier.size(16.dp),
    )
    Spacer(
        Modifier.width(4.dp)
    )
    Text(
        text = "保存二维码",
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 1,
    )
}
