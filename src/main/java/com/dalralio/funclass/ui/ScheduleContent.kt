/*
 * Draws the app's main frame from the shared MainUiState. Until the state reports ready, it only
 * fills the screen with the background colour. After that it resolves a seven-colour Kb set for
 * the bottom bar, may paint the user's background image under a dim overlay, and hands the bottom
 * bar, snackbar host and navigation host content to yf.a. Two dialogs may follow: a permission
 * prompt driven by notificationPromptVisible, and an import confirmation shown while uiState holds
 * a pending import. The import dialog's details share a picker flag with the start date picker
 * drawn after it.
 */
package com.dalralio.funclass.ui

import android.net.Uri
import androidx.compose.foundation.layout.PaddingValues
import android.os.Build
import androidx.compose.foundation.J_2
import androidx.compose.foundation.layout.A_2
import androidx.compose.foundation.layout.P3
import androidx.compose.foundation.layout.s3_2
import androidx.compose.material3.Kb
import androidx.compose.material3.Wi
import androidx.compose.material3.ca
import androidx.compose.material3.d3_2
import androidx.compose.material3.yf
import androidx.compose.runtime.C1_2
import androidx.compose.runtime.i4
import androidx.compose.runtime.u3_2
import androidx.compose.runtime.x_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.*
import androidx.compose.runtime.State
import androidx.compose.material3.*
import androidx.compose.ui.graphics.*
import androidx.compose.ui.*
import androidx.compose.ui.graphics.W_2
import androidx.navigation.P0_2
import callbacks.ViewModelStateCallback
import com.dalralio.funclass.core.model.Course
import com.dalralio.funclass.core.model.ScheduleAppearance
import com.dalralio.funclass.ui.components.StartDatePickerDialog
import com.dalralio.funclass.ui.theme.ThemeConfig
import kotlin.reflect.KFunction

internal class ScheduleContent(
        @JvmField val highlighted: Boolean,
        @JvmField val viewModel: MainViewModel,
        @JvmField val uiState: State<MainUiState>,
        @JvmField val appearance: ScheduleAppearance,
        @JvmField val mode: String?,
        @JvmField val courses: List<String>,
        @JvmField val theme: ThemeConfig,
        @JvmField val navController: P0_2,
        @JvmField val snackbarState: Wi,
        @JvmField val notificationPromptVisible: C1_2<Boolean>,
        @JvmField val backDispatcher: androidx.activity.compose.s_2
) : (x_2, Int) -> Unit {
    override fun invoke(composer: x_2, changed: Int) {
        // When the low two bits of changed equal 2 and composer.D() is true, nothing is drawn and
        // only composer.e() runs.
        if ((changed and 3) == 2 && composer.D()) {
            composer.e()
        } else {
            composer.L(357041318)
            val uiState = this.uiState
            // Readiness is read from the state on every call, so the branch switches to the full
            // frame once isReady becomes true.
            val isLoaded = (uiState.value as MainUiState).isReady
            val shape = androidx.compose.ui.graphics.d1_2.a
            if (!isLoaded) {
                // Nothing loaded yet: only paint the background
                A_2.a(J_2.a(s3_2.c, ca.a(composer).n, shape), composer, 0)
                composer.A()
            } else {
                composer.A()
                val selectedIconColor = ca.a(composer).d
                val selectedTextColor = ca.a(composer).a
                val baseIndicatorColor = ca.a(composer).c
                // Highlighted mode applies a factor of 0.88 instead of 1.0 to the indicator colour
                // through W_2.b; the other scheme colours are taken unchanged.
                val indicatorColor = W_2.b(if (highlighted) 0.88f else 1.0f, baseIndicatorColor)
                val unselectedIconColor = ca.a(composer).s
                val unselectedTextColor = ca.a(composer).s
                val disabledColor = W_2.g
                val colorScheme = ca.a(composer)
                var defaultColors: Kb? = colorScheme.W
                // The fallback set is built once per colour scheme and stored in its W field, so
                // later calls reuse it. Its two disabled entries apply a factor of 0.38 to the
                // icon and text token colours.
                if (defaultColors == null) {
                    P.G_2.a
                    val onSecondaryContainer = d3_2.d(colorScheme, P.g_2.OnSecondaryContainer)
                    val onSurface = d3_2.d(colorScheme, P.g_2.OnSurface)
                    val secondaryContainer = d3_2.d(colorScheme, P.g_2.SecondaryContainer)
                    val iconToken = P.G_2.e
                    val iconColor = d3_2.d(colorScheme, iconToken)
                    val textToken = P.G_2.f
                    val textColor = d3_2.d(colorScheme, textToken)
                    val disabledIconColor = W_2.b(0.38f, d3_2.d(colorScheme, iconToken))
                    val disabledTextColor = W_2.b(0.38f, d3_2.d(colorScheme, textToken))
                    defaultColors = Kb(onSecondaryContainer, onSurface, secondaryContainer, iconColor, textColor,
                            disabledIconColor, disabledTextColor)
                    colorScheme.W = defaultColors
                }
                // 16L marks an unspecified colour, which falls back to the cached defaults
                val cardColors = Kb(
                    if (selectedIconColor == 16L) defaultColors.a else selectedIconColor,
                    if (selectedTextColor == 16L) defaultColors.b else selectedTextColor,
                    if (indicatorColor == 16L) defaultColors.c else indicatorColor,
                    if (unselectedIconColor == 16L) defaultColors.d else unselectedIconColor,
                    if (unselectedTextColor == 16L) defaultColors.e else unselectedTextColor,
                    if (disabledColor != 16L) disabledColor else defaultColors.f,
                    if (disabledColor != 16L) disabledColor else defaultColors.g
                )
                // In cardColors, each of the first five colours falls back to its default only
                // when it equals 16L. Both disabled slots share disabledColor unless that is 16L,
                // in which case they take defaults f and g.
                val fill = s3_2.c
                val padding = J_2.a(fill, ca.a(composer).n, shape)
                val columnMeasurePolicy = A_2.e(androidx.compose.ui.d_2.a_2.a, false)
                val density = composer.E()
                val maxWidth = composer.t()
                val paddingWithMaxWidth = androidx.compose.ui.m_2.d(composer, padding)
                val measure = androidx.compose.ui.node.l_2.a_2.b
                // When composer.J() is null, s_2.b() runs and a NullPointerException stops
                // composition before any layout is emitted.
                if (composer.J() == null) {
                    androidx.compose.runtime.s_2.b()
                    throw NullPointerException()
                }
                composer.C()
                if (composer.q()) {
                    composer.s(measure)
                } else {
                    composer.u()
                }
                i4.b(composer, androidx.compose.ui.node.l_2.a_2.f_4, columnMeasurePolicy)
                i4.b(composer, androidx.compose.ui.node.l_2.a_2.e_4, maxWidth)
                val setResolvedCompositionLocals = androidx.compose.ui.node.l_2.a_2.g
                // The value from composer.E() is passed on only when composer.q() is true or
                // composer.h() returns something other than that value.
                if (composer.q() || composer.h() != density) {
                    L0.b_2.w(density, composer, density, setResolvedCompositionLocals)
                }
                i4.b(composer, androidx.compose.ui.node.l_2.a_2.d_4, paddingWithMaxWidth)
                composer.L(1290569446)
                val highlighted = this.highlighted
                val mode = this.mode
                // The image and its overlay are drawn only in highlighted mode, and only when
                // backgroundUri is not blank.
                if (highlighted) {
                    val appearance = this.appearance
                    val backgroundUri = appearance.backgroundUri
                    if (!backgroundUri.isNullOrBlank()) {
                        coil.compose.E_2.a(Uri.parse(appearance.backgroundUri), fill, composer)
                        val dimAlpha = appearance.backgroundDimAlpha
                        // Outside schedule mode the overlay is at least 0.45. A dimAlpha of 0.2
                        // gives 0.56, 0.0 gives 0.36 raised to 0.45, and 0.6 gives 0.96 cut to
                        // 0.85. When mode is null or "schedule", only the 0 to 0.85 clamp applies,
                        // so 0.2 stays 0.2.
                        val pressStates = if (mode != null && mode != "schedule") {
                            (dimAlpha + 0.36f).coerceIn(0.45f, 0.85f)
                        } else {
                            dimAlpha.coerceIn(0.0f, 0.85f)
                        }
                        // The overlay is a full-size fill of scheme colour n at that alpha,
                        // composed after the image.
                        A_2.a(J_2.a(fill, W_2.b(pressStates, ca.a(composer).n), shape), composer, 0)
                    }
                }
                composer.A()
                composer.L(1290598542)
                // Highlighted mode switches the container colour from scheme colour n to W_2.f.
                val containerColor = if (highlighted) W_2.f else ca.a(composer).n
                composer.A()
                val insets = P3.a()
                // The bottom bar receives the resolved cardColors together with the course list,
                // mode and highlight flag, so its look follows the same inputs as this frame.
                val bottomBar = androidx.compose.runtime.internal.u_2.c(180698609,
                        BottomBarContent(courses, mode, highlighted, theme, navController, cardColors), composer)
                val snackbarHost = androidx.compose.runtime.internal.u_2.c(-253265072,
                        ScaffoldContent(snackbarState), composer)
                val viewModel = this.viewModel
                // MainNavHostContent is wrapped so the padding value handed to content goes
                // straight to the navigation host.
                val content = androidx.compose.runtime.internal.u_2.c(1362601703,
                        MainNavHostContent(uiState, navController, viewModel).let { host -> @Composable { padding: PaddingValues -> host(padding) } }, composer)
                yf.a(null, null, bottomBar, snackbarHost, null, 0, containerColor, 0L, insets, content, composer,
                        805309824, 179)
                composer.I()
                composer.L(357525697)
                val empty = x_2.a_2.a
                // The permission prompt needs both the visible flag and API level 33 (TIRAMISU) or
                // later; below that level it is never shown, whatever the flag says.
                if (notificationPromptVisible.value && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    composer.L(357529154)
                    val changedViewModel = composer.o(viewModel)
                    var dismissAction = composer.h()
                    if (changedViewModel || dismissAction === empty) {
                        // Only a change of viewModel rebuilds the dismiss action; the
                        // notificationPromptVisible it also captures is a constructor field of
                        // this object.
                        dismissAction = DismissDialogAction(viewModel, notificationPromptVisible, 0)
                        composer.B(dismissAction)
                    }
                    val onDismiss = dismissAction as () -> Unit
                    composer.A()
                    val backDispatcher = this.backDispatcher
                    // The prompt takes its icon, title and text from PermissionDialogParts. Its
                    // two composable slots are built from the same viewModel and visible flag as
                    // onDismiss.
                    androidx.compose.material3.x_2.a(
                        onDismiss,
                        androidx.compose.runtime.internal.u_2.c(916707794,
                                @Composable { ActionBarContent(viewModel, backDispatcher, notificationPromptVisible)() }, composer),
                        null,
                        androidx.compose.runtime.internal.u_2.c(1444101844,
                                @Composable { NavButtonContent(viewModel, notificationPromptVisible)() }, composer),
                        PermissionDialogParts.icon,
                        PermissionDialogParts.title,
                        PermissionDialogParts.text,
                        null,
                        0L,
                        0L,
                        0L,
                        0L,
                        0.0f,
                        null,
                        composer,
                        1797168,
                        16260
                    )
                }
                composer.A()
                // The pending import is read afresh on every call; once it becomes null, the
                // import dialog and any open picker leave the composition.
                val pendingImport = (uiState.value as MainUiState).pendingImport
                if (pendingImport != null) {
                    composer.L(1291071301)
                    // The picker-visibility state is recreated as false whenever the pending
                    // import's source or file changes, so a new import always starts with the
                    // picker closed.
                    val keysChanged = composer.K(pendingImport.sourceLabel) or composer.K(pendingImport.rawFileName)
                    var pickerState = composer.h()
                    if (keysChanged || pickerState === empty) {
                        pickerState = u3_2.g(false)
                        composer.B(pickerState)
                    }
                    val showDatePicker = pickerState as C1_2<Boolean>
                    composer.A()
                    val parsed = pendingImport.preview
                    // All week numbers from every session of every parsed course are gathered, to
                    // bound the weeks shown in the details.
                    val daysObservedOn = ArrayList<Int>()
                    val iterator = parsed.courses.iterator()
                    while (iterator.hasNext()) {
                        val sessions = iterator.next().sessions
                        // Each course's weeks are collected in their own list and then appended.
                        // Duplicates are kept, which does not change the min or max.
                        val observedOn = ArrayList<Int>()
                        for (session in sessions) {
                            observedOn.addAll(session.weeks.values)
                        }
                        daysObservedOn.addAll(observedOn)
                    }
                    // With no sessions, the range falls back to 1..maxWeeks. With weeks {2, 5, 3}
                    // it is 2..5.
                    val minDay = daysObservedOn.minOrNull() ?: 1
                    val maxDay = daysObservedOn.maxOrNull() ?: parsed.maxWeeks
                    composer.L(1291083128)
                    val changedForDismiss = composer.o(viewModel)
                    var dismissReference = composer.h()
                    if (changedForDismiss || dismissReference === empty) {
                        dismissReference = viewModel::dismissPendingImport
                        composer.B(dismissReference)
                    }
                    // The stored bound reference to dismissPendingImport is cast first to
                    // KFunction and then to a no-argument function, so closing the dialog calls it
                    // with no arguments.
                    val dismissFunction = dismissReference as KFunction<*>
                    composer.A()
                    val onDismissImport = dismissFunction as () -> Unit
                    val confirmButton = androidx.compose.runtime.internal.u_2.c(1099865334,
                            @Composable { PendingImportBarContent(viewModel, pendingImport) }, composer)
                    val dismissButton = androidx.compose.runtime.internal.u_2.c(-88927240,
                            @Composable { DismissPendingImportContent(viewModel) }, composer)
                    val title = androidx.compose.runtime.internal.u_2.c(-1277719814,
                            ImportDialogContent(pendingImport), composer)
                    val details = androidx.compose.runtime.internal.u_2.c(275367547,
                            @Composable { ScheduleSummaryContent(pendingImport, viewModel, showDatePicker, minDay, maxDay) }, composer)
                    androidx.compose.material3.x_2.a(
                        onDismissImport,
                        confirmButton,
                        null,
                        dismissButton,
                        null,
                        title,
                        details,
                        null,
                        0L,
                        0L,
                        0L,
                        0L,
                        0.0f,
                        null,
                        composer,
                        1772592,
                        16276
                    )
                    composer.L(357695997)
                    // The date picker is composed after the import dialog, so while the flag is
                    // true both are present at once.
                    if (showDatePicker.value as Boolean) {
                        composer.L(1291199512)
                        val changedPicker = composer.K(showDatePicker)
                        var hideAction = composer.h()
                        if (changedPicker || hideAction === empty) {
                            // Because pickerState is recreated when the import's keys change, a
                            // new showDatePicker object also rebuilds this hide action.
                            hideAction = SetStateAction(0, showDatePicker)
                            composer.B(hideAction)
                        }
                        val onPickerDismiss = hideAction as () -> Unit
                        composer.A()
                        composer.L(1291201717)
                        val changedForPick = composer.o(viewModel) or composer.K(showDatePicker)
                        var pickAction = composer.h()
                        if (changedForPick || pickAction === empty) {
                            // The pick callback depends on both viewModel and showDatePicker, so a
                            // change in either produces a new ViewModelStateCallback.
                            pickAction = ViewModelStateCallback(10, viewModel, showDatePicker)
                            composer.B(pickAction)
                        }
                        val onDatePicked = pickAction as ViewModelStateCallback
                        composer.A()
                        // The picker starts from the pending import's termStartDate.
                        StartDatePickerDialog(pendingImport.termStartDate, "选择第一周开学日期", onPickerDismiss,
                                onDatePicked, composer, 48)
                    }
                    composer.A()
                }
            }
        }
    }
}
