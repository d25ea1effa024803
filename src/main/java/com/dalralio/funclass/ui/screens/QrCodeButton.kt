/*
 * Button content: the Material QrCode2 icon at 18 dp, a 4 dp gap and the label "口令 / 二维码" (code /
 * QR code), emitted as siblings for the caller's RowScope slot to arrange.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.*
import androidx.compose.ui.*

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.QrCode2
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

@Composable
internal fun QrCodeButton() {
    Icon(
        imageVector = Icons.Filled.QrCode2,
        contentDescription = null,
        modifier = Modifier.size(18.dp),
    )
    Spacer(
        Modifier.width(4.dp)
    )
    // The label is kept to one line: with softWrap off and maxLines at 1, a label wider than the
    // space left after the icon and gap ends in an ellipsis.
    Text(
        text = "口令 / 二维码",
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 1,
    )
}
