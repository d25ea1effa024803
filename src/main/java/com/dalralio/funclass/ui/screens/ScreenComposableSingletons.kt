/*
 * Holds fixed composable content for the class-schedule import screens: labels and icons for a
 * web-page import view with an optional custom JS script, and for QR-code scanning with an album
 * fallback. Each lambda is created once, when the object is initialised, so every reference to a
 * property yields the same instance. Properties typed with a RowScope receiver fit button content
 * slots, where an icon, spacer and text sit side by side. The last four properties re-expose
 * lambda_1 through lambda_4 under other names.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.*
import androidx.compose.ui.*

import E.j_2
import K.D9
import K.kp
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Code
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal object ScreenComposableSingletons {
    val lambda_1: @Composable () -> Unit = {
        Text("教务网页导入")
    }

    val lambda_2: @Composable () -> Unit = {
        Icon(
            j_2.a(),
            "返回"
        )
    }

    val lambda_3: @Composable () -> Unit = {
        Icon(
            Icons.Filled.Code,
            "自定义 JS 脚本"
        )
    }

    val lambda_4: @Composable () -> Unit = {
        Icon(
            Icons.Filled.Refresh,
            "刷新"
        )
    }

    val lambda_5: @Composable () -> Unit = {
        Text("一键提取课表")
    }

    /**
     * A null content description marks this icon as decorative, so accessibility services skip it.
     */
    val lambda_6: @Composable () -> Unit = {
        Icon(
            D9.a(),
            null
        )
    }

    val lambda_7: @Composable () -> Unit = {
        Text("教务系统网址")
    }

    /**
     * The RowScope receiver matches the content slot of Material3 buttons, whose children are laid
     * out in a row.
     */
    val lambda_8: @Composable RowScope.() -> Unit = {
        Text("前往")
    }

    val lambda_9: @Composable RowScope.() -> Unit = {
        Text("保存脚本")
    }

    val lambda_10: @Composable RowScope.() -> Unit = {
        Text("恢复默认")
    }

    val lambda_11: @Composable () -> Unit = {
        Text("自定义 JS 适配脚本（可选）")
    }

    val lambda_12: @Composable () -> Unit = {
        Text("扫码导入课表")
    }

    val lambda_13: @Composable () -> Unit = {
        Icon(
            j_2.a(),
            "返回"
        )
    }

    /**
     * The icon is fixed at 18dp with a 4dp gap; lambda_16 and lambda_18 use a 6dp gap instead.
     */
    val lambda_14: @Composable RowScope.() -> Unit = {
        Icon(
            kp.a(),
            null,
            Modifier.size(18.dp)
        )
        Spacer(Modifier.width(4.dp))
        Text("相册")
    }

    val lambda_15: @Composable RowScope.() -> Unit = {
        Text("授予相机权限")
    }

    val lambda_16: @Composable RowScope.() -> Unit = {
        Icon(
            kp.a(),
            null,
            Modifier.size(18.dp)
        )
        Spacer(Modifier.width(6.dp))
        Text("从相册选择二维码")
    }

    /**
     * Typography is read inside the lambda, so the style follows whichever MaterialTheme is in
     * effect where it is composed.
     */
    val lambda_17: @Composable () -> Unit = {
        Text(
            "将课表分享二维码置于框内，轻触画面可对焦",
            Modifier.padding(horizontal = 14.dp, vertical = 6.dp),
            color = Color.White,
            style = MaterialTheme.typography.bodySmall
        )
    }

    val lambda_18: @Composable RowScope.() -> Unit = {
        Icon(
            kp.a(),
            null,
            Modifier.size(18.dp)
        )
        Spacer(Modifier.width(6.dp))
        Text("相册选图")
    }

    @JvmField val titleText: Any = lambda_1
    @JvmField val textButtonText: Any = lambda_2
    val firstIconContent = lambda_3
    val secondIconContent = lambda_4
}
