/*
 * Lays out the settings destination as a Scaffold in the screen background colour. It holds a top
 * bar piece and an entry list placed inside the scaffold's padding. The list receives the
 * helper-descriptions flag, the whole UI state and both callbacks, so the flag and the toggle that
 * changes it travel together. JvmMultifileClass merges this file's members into the
 * SettingsAndAppearanceScreensKt class with the appearance screens.
 */
@file:JvmMultifileClass
@file:JvmName("SettingsAndAppearanceScreensKt")
@file:Suppress("UNCHECKED_CAST")

package com.dalralio.funclass.ui.screens

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dalralio.funclass.core.model.ScheduleAppearance
import com.dalralio.funclass.ui.theme.FunClassTheme
import com.dalralio.funclass.ui.theme.LocalDarkModeConfig
import com.dalralio.funclass.ui.theme.typographyScheme
import kotlinx.coroutines.launch
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Palette
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.vector.ImageVector
import com.dalralio.funclass.ui.MainUiState
import com.dalralio.funclass.ui.theme.screenBackgroundColor

/**
 * Settings destination: the 设置 top bar over the list of entries (EventListContent). Entries
 * navigate through onNavigate with a SettingsPage; the help card's switch goes to
 * onToggleHelperDescriptions.
 */
@Composable
internal fun SettingsScreen(uiState: MainUiState, onToggleHelperDescriptions: (Boolean) -> Unit, onNavigate: (Any?) -> Unit) {
    // Both slots call their pieces directly with currentComposer and a changed value of 0.
    // EventListContent returns a function of the scaffold padding, composer and flags, which is
    // called at once, so the list sits below the top bar. onToggleHelperDescriptions is cast to
    // take Any?, and the cast checks only that it is a one-argument function.
    Scaffold(
        containerColor = screenBackgroundColor(),
        topBar = { ThemeTextLambda(currentComposer, 0) },
    ) { padding ->
        EventListContent(uiState.showHelperDescriptions, uiState, onNavigate, onToggleHelperDescriptions as (Any?) -> Unit)(padding, currentComposer, 0)
    }
}
