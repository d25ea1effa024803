@file:Suppress("unused", "FunctionName", "UNCHECKED_CAST")

package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import com.dalralio.funclass.ui.MainUiState

// Joins: composables that compiled-form callers reach with an explicit composer.

private fun call(composer: Composer, content: @Composable () -> Unit) = (content as (Composer, Int) -> Unit)(composer, 1)

// package E (import)
/** `ImportScreen(...)` = ImportScreenContent; `ImportScreen.IconTextButton` = ImportIconButton. */
object ImportScreen {
    operator fun invoke(
        state: MainUiState,
        onOpenWebViewImport: Function2<*, *, *>,
        onOpenQrScanner: Function0<*>,
        onImportRawFile: Function2<*, *, *>,
        onImportShareCode: Function1<*, *>,
        onGenerateShare: Function1<*, *>,
        onExportWakeupString: Function0<*>,
        onExportCsvString: Function0<*>,
        onExportIcsString: Function0<*>,
        onShowMessage: Function1<*, *>,
        composer: Composer,
        changed: Int,
    ) = call(composer) {
        ImportScreenContent(
            state,
            onOpenWebViewImport as (String, String?) -> Unit,
            onOpenQrScanner as () -> Unit,
            onImportRawFile as (String, String) -> Unit,
            onImportShareCode as (String) -> Unit,
            onGenerateShare as (((com.dalralio.funclass.core.sync.ShareCodeRepository.GeneratedShareOutput) -> Unit) -> Unit),
            onExportWakeupString as () -> String?,
            onExportCsvString as () -> String?,
            onExportIcsString as () -> String?,
            onShowMessage as (String) -> Unit,
        )
    }

    @JvmStatic
    fun IconTextButton(icon: ImageVector, title: String, description: String?, onClick: Function0<*>, composer: Composer, changed: Int) =
        call(composer) { ImportIconButton(icon, title, description, onClick as () -> Unit) }
}

fun IconTextButton(icon: ImageVector, text: String, secondaryText: String?, onClick: () -> Unit, composer: Composer, changed: Int) =
    ImportScreen.IconTextButton(icon, text, secondaryText, onClick, composer, changed)

fun ImportIconButton(icon: ImageVector, title: String, description: String?, onClick: () -> Unit, composer: Composer, changed: Int) =
    ImportScreen.IconTextButton(icon, title, description, onClick, composer, changed)
