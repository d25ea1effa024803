package com.dalralio.funclass.ui.screens

import K.T7
import K.da
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dalralio.funclass.ui.theme.surfaceColors

/**
 * 页面中使用的 Composable lambda 集合。
 */
internal object ScreenComposableLambdas {

    // ── 空态提示卡片内容 ──
    val CardEmptyHintLambda: @Composable ColumnScope.() -> Unit = {
        Text(
            text = "当前未设置午休或自定义时段，课表网格不会显示午休标签。如需添加请点击右上角「+ 添加时段」。",
            modifier = Modifier.padding(12.dp),
            color = MaterialTheme.colorScheme.s,
            style = MaterialTheme.typography.l,
        )
    }

    // ── LazyListScope item：铺满宽度的空态提示卡片 ──
    val DividerItemLambda: @Composable LazyItemScope.() -> Unit = {
        Card(
            modifier = Modifier.fillMaxWidth(),
            colors = surfaceColors(),
            content = CardEmptyHintLambda,
        )
    }

    /**
     * Each lambda is a val on this object, so one instance is reused wherever it is passed. No
     * tint is given, so the icon takes the surrounding content color; the description is what
     * accessibility services read.
     */
    val EditSlotIconLambda: @Composable () -> Unit = {
        Icon(
            imageVector = da.a(),
            contentDescription = "编辑时段",
        )
    }

    /**
     * Tint is set explicitly from colorScheme.w, so unlike the edit icon it ignores the enclosing
     * button's content color.
     */
    val DeleteSlotIconLambda: @Composable () -> Unit = {
        Icon(
            imageVector = T7.a(),
            contentDescription = "删除时段",
            tint = MaterialTheme.colorScheme.w,
        )
    }

    // ── 按钮文字 ──
    val UnifiedLengthButtonLambda: @Composable RowScope.() -> Unit = {
        Text(text = "统一课长", softWrap = false, maxLines = 1)
    }

    /**
     * No softWrap or maxLines limit here, unlike the unified-length label, so a narrow row may
     * wrap this text.
     */
    val SaveScheduleButtonLambda: @Composable RowScope.() -> Unit = {
        Text(text = "保存作息时间表")
    }

    val CancelButtonLambda: @Composable RowScope.() -> Unit = {
        Text(text = "取消")
    }

    // ── 时段名称输入框标签 ──
    val SlotNameLabelLambda: @Composable () -> Unit = {
        Text(
            text = "时段名称（如 午休、晚休）",
        )
    }

    // ── 减少节数图标 ──
    val RemoveIconLambda: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Remove,
            contentDescription = "减少节数",
        )
    }

    // ── 页脚：版本号与署名 ──
    val FooterLambda: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(16.dp))
        Column(
            modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Title line, set with an explicit font weight and color a, unlike the byline below.
            Text(
                text = "FunClass v2.0",
                color = MaterialTheme.colorScheme.a,
                fontWeight = FontWeight.k,
                style = MaterialTheme.typography.h,
            )
            // Uses the same color s and typography l as the empty-state hint card.
            Text(
                text = "Crafted by Example Studio · 专注每一堂课",
                color = MaterialTheme.colorScheme.s,
                style = MaterialTheme.typography.l,
            )
        }
        Spacer(modifier = Modifier.height(20.dp))
    }
}
