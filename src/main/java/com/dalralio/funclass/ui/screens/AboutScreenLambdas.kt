/*
 * Holds the fixed composable pieces of the about screen as stored lambda values: title and
 * back-arrow slots, an app info card, a section heading, a license label and a spacer. The card is
 * built in two layers: lazyCardItem wraps appInfoCard in a full-width Card. Because these are vals
 * on an object, each lambda instance is created once and reused on every recomposition.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dalralio.funclass.ui.theme.appCardColors
import icons.AppIcons

internal object AboutScreenLambdas {
    @JvmField val aboutTitle: @Composable () -> Unit = {
        Text("关于与开源许可")
    }


    @JvmField val backButton: @Composable () -> Unit = {
        Icon(
            imageVector = AppIcons.arrowBack(),
            contentDescription = "返回",
        )
    }


    /**
     * The ColumnScope receiver lets this be handed to Card as its content slot, which runs inside
     * a column.
     */
    val appInfoCard: @Composable ColumnScope.() -> Unit = {
        Column(
            modifier = Modifier.padding(14.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            Text(
                text = "FunClass v2.0",
                color = MaterialTheme.colorScheme.primary,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleMedium,
            )
            Text(
                text = "应用包名：com.dalralio.funclass",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
            Text(
                text = "纯本地开源课表应用 · 零广告 · 零追踪 · 无云端依赖 · MIT License",
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }


    /**
     * The LazyItemScope receiver lets this be passed directly as the body of a lazy list item.
     */
    val lazyCardItem: @Composable LazyItemScope.() -> Unit = {
        Card(
            modifier = Modifier.fillMaxWidth(),
            colors = appCardColors(),
            content = appInfoCard,
        )
    }


    val thirdPartyTitle: @Composable () -> Unit = {
        Text("第三方开源许可声明")
    }


    val projectLicenseText: @Composable () -> Unit = {
        Text("本项目协议 (MIT)")
    }


    /**
     * A lazy item body that draws only a fixed 16 dp tall empty gap.
     */
    val lazySpacerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(16.dp))
    }

}
