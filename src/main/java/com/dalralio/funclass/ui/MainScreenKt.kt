/*
 * Builds the app's top-level Compose screen from the view model's UI state. It collects that state
 * in a lifecycle-aware way and runs three keyed effects: one for the notification permission
 * prompt, one that shows and then clears snackbar messages, and one that hands the launch intent
 * to the view model. It then derives a visual style from the active table's appearance and the
 * current navigation route. That style, the shared state holders and the permission launcher are
 * passed through AppTheme into ScheduleContent.
 */
package com.dalralio.funclass.ui

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.dalralio.funclass.ui.theme.AppTheme
import com.dalralio.funclass.ui.theme.FunClassVisualStyle
import kotlin.ranges.coerceIn

@Composable
fun MainScreen(
  initialIntent: Pair<String, String>?,
  onInitialIntentConsumed: () -> Unit,
  viewModel: MainViewModel,
) {
  // Kept as a State object because ScheduleContent receives the holder itself, while uiState below
  // is its delegated value.
  val uiStateHolder = viewModel.uiState.collectAsStateWithLifecycle()
  val uiState by uiStateHolder
  val snackbarHostState = remember { SnackbarHostState() }
  val navController = rememberNavController()
  val context = LocalContext.current
  val showNotificationPrompt = remember { mutableStateOf(false) }

  val notificationPermissionLauncher =
    rememberLauncherForActivityResult(
      contract = ActivityResultContracts.RequestPermission(),
      onResult = { granted -> viewModel.onNotificationPermissionResult(granted) },
    )

  // Re-runs when readiness or the prompted flag changes. The prompt is considered only on Android
  // 13 (TIRAMISU) and later, where POST_NOTIFICATIONS is a runtime permission, and only while the
  // state says it has not been prompted.
  LaunchedEffect(uiState.isReady, uiState.hasPromptedNotificationPermission) {
    if (
      uiState.isReady &&
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
        !uiState.hasPromptedNotificationPermission
    ) {
      // The prompt is shown only if permission is missing, but the next line marks it prompted
      // either way, so an already granted user does not reach this branch again.
      showNotificationPrompt.value =
        ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) !=
          PackageManager.PERMISSION_GRANTED
      viewModel.markNotificationPermissionPrompted()
    }
  }

  // showSnackbar suspends until the message is dismissed, and only then is it consumed, so one
  // message is shown at a time.
  LaunchedEffect(uiState.snackbarMessage) {
    val message = uiState.snackbarMessage ?: return@LaunchedEffect
    snackbarHostState.showSnackbar(message)
    viewModel.consumeSnackbar()
  }

  LaunchedEffect(initialIntent) {
    // The result is compared with true, so a null intent or a false result from handleIntent
    // leaves the intent unconsumed.
    val shouldConsume = initialIntent?.let(viewModel::handleIntent) == true
    if (shouldConsume) {
      onInitialIntentConsumed()
    }
  }

  val backStackEntry by navController.currentBackStackEntryAsState()
  val currentRoute = backStackEntry?.destination?.route
  val itemPaths = listOf("schedule", "calendar", "import", "settings")
  val appearance = uiState.activeTable.appearance
  val hasGlobalBackground = !appearance.backgroundUri.isNullOrBlank()
  // Because && binds tighter than ||, the QR and web view exclusions apply only to the global
  // case. For example, route "qr_scan" with global background hides it, while "schedule" shows it
  // even when it is not global.
  val backgroundVisibleOnRoute =
    currentRoute == null ||
      currentRoute == "schedule" ||
      appearance.applyBackgroundGlobally &&
        currentRoute != "qr_scan" &&
        currentRoute != "webview?url={url}&parser={parser}"
  val hasVisibleBackground = hasGlobalBackground && backgroundVisibleOnRoute
  // The two alphas are clamped as in these examples: 0.6 gives 0.6 and 0.84, 0.8 gives 0.8 and
  // 0.96 (from 1.04), and -0.5 gives 0 and 0.5.
  val visualStyle =
    FunClassVisualStyle(
      appearance.chromeSurfaceAlpha.coerceIn(0f, 1f),
      (appearance.chromeSurfaceAlpha + 0.24f).coerceIn(0.5f, 0.96f),
      16,
      hasVisibleBackground,
      appearance.pastelCourseStyle,
    )

  AppTheme(
    darkModePolicy = appearance.darkModePolicy,
    themePreset = appearance.themePreset,
    useDynamicColor = appearance.useDynamicColor,
    customThemeColorHex = appearance.customThemeColorHex,
    visualStyle = visualStyle,
  ) {
    // ScheduleContent's result is called at once with currentComposer and 0, so its UI composes
    // inside AppTheme's content.
    ScheduleContent(
      highlighted = hasVisibleBackground,
      viewModel = viewModel,
      uiState = uiStateHolder,
      appearance = appearance,
      mode = currentRoute,
      courses = itemPaths,
      theme = visualStyle,
      navController = navController,
      snackbarState = snackbarHostState,
      notificationPromptVisible = showNotificationPrompt,
      backDispatcher = notificationPermissionLauncher,
    )(currentComposer, 0)
  }
}
