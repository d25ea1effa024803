/*
 * Builds one settings row with the filled Info icon and a fixed title, adding the subtitle only
 * when showDetails is true and sending clicks to onClick through a remembered callback.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.foundation.lazy.y_2
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composer

internal class AboutLicenseItem(private val onClick: Function1<*, *>, private val showDetails: Boolean) : (y_2, Composer, Int) -> Unit {
    override fun invoke(scope: y_2, composer: Composer, changed: Int) {
        val showDetails = this.showDetails
        val onClick = this.onClick
        // Skips only when bit 0 of changed is clear, bit 16 is set and the composer can skip;
        // changed = 16 skips, 17 composes.
        if (changed and 17 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val icon = Icons.Filled.Info
        val subtitle: String? = if (showDetails) "版本信息、MIT 协议与第三方开源组件许可" else null
        composer.startReplaceGroup(-242561863)
        val invalid = composer.changed(onClick)
        // The callback is cached in the composition and rebuilt only when onClick changes or
        // nothing is stored yet, so recomposition reuses the same CallbackAction.
        var onItemClick = composer.rememberedValue()
        if (invalid || onItemClick == Composer.Empty) {
            onItemClick = CallbackAction(11, onClick)
            composer.updateRememberedValue(onItemClick)
        }
        composer.endReplaceGroup()
        SettingsItems.settingsItem(icon, "关于与开源许可", subtitle, onItemClick as Function0<*>, composer, 48)
    }
}
