/*
 * Defines fixed UI pieces as top-level composableLambdaInstance values, each with its own integer
 * key: for each of the four sections (schedule, agenda, import, settings), one piece that passes
 * an icon vector and a short description and one that passes a text label. It also defines the
 * permission dialog's icon, title, body and two buttons, the import confirm and cancel buttons,
 * and a label for a new table name. Each value is created once, so every caller shares the same
 * instance. None of them takes data; everything shown is a constant. Two objects at the end
 * regroup them under the names their callers read.
 */
package com.dalralio.funclass.ui

import androidx.compose.foundation.layout.a3_2
import androidx.compose.material3.El
import androidx.compose.material3.r9
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.*
import androidx.compose.runtime.x_2
import app.icons.ActionIcons
import app.icons.AgendaIcon
import app.icons.ReminderIcon
import app.icons.ScheduleIcon
import app.icons.SettingsIcon

// Each lambda skips its content when the composer reports that nothing changed.
val scheduleTitleLambda = composableLambdaInstance(1172046442, false) { composer: x_2, changed: Int ->
    if ((changed and 3) == 2 && composer.D()) {
        composer.e()
        return@composableLambdaInstance
    }

    // Passes the schedule icon vector with "课表" (schedule) as its description; all four section
    // title pieces share the trailing 48 and 12.
    r9.b(
        ScheduleIcon.imageVector(),
        "课表",
        null,
        0L,
        composer,
        48,
        12,
    )
}

val scheduleLabelLambda = composableLambdaInstance(1267993197, false) { composer: x_2, changed: Int ->
    if ((changed and 3) == 2 && composer.D()) {
        composer.e()
        return@composableLambdaInstance
    }

    // The label "课表" (schedule) goes first; all four section labels pass the same remaining
    // arguments, 1 in the fourteenth slot and 3456 and 118782 at the end.
    El.b(
        "课表",
        null,
        0L,
        0L,
        null,
        null,
        null,
        0L,
        null,
        null,
        0L,
        0,
        false,
        1,
        0,
        null,
        null,
        composer,
        6,
        3456,
        118782,
    )
}

/**
 * Agenda counterpart of the schedule icon, described as "日程" (agenda).
 */
val agendaTitleLambda = composableLambdaInstance(-447618541, false) { composer: x_2, changed: Int ->
    if ((changed and 3) == 2 && composer.D()) {
        composer.e()
        return@composableLambdaInstance
    }

    r9.b(
        AgendaIcon.imageVector(),
        "日程",
        null,
        0L,
        composer,
        48,
        12,
    )
}

/**
 * Agenda section label, "日程".
 */
val agendaLabelLambda = composableLambdaInstance(1562899798, false) { composer: x_2, changed: Int ->
    if ((changed and 3) == 2 && composer.D()) {
        composer.e()
        return@composableLambdaInstance
    }

    El.b(
        "日程",
        null,
        0L,
        0L,
        null,
        null,
        null,
        0L,
        null,
        null,
        0L,
        0,
        false,
        1,
        0,
        null,
        null,
        composer,
        6,
        3456,
        118782,
    )
}

/**
 * Uses ActionIcons with the short description "导入" (import), while the matching label below shows
 * the longer "导入导出" (import/export).
 */
val importTitleLambda = composableLambdaInstance(-2091567310, false) { composer: x_2, changed: Int ->
    if ((changed and 3) == 2 && composer.D()) {
        composer.e()
        return@composableLambdaInstance
    }

    r9.b(
        ActionIcons.imageVector(),
        "导入",
        null,
        0L,
        composer,
        48,
        12,
    )
}

/**
 * The label text "导入导出" means import/export.
 */
val importExportLabelLambda = composableLambdaInstance(-81048971, false) { composer: x_2, changed: Int ->
    if ((changed and 3) == 2 && composer.D()) {
        composer.e()
        return@composableLambdaInstance
    }

    El.b(
        "导入导出",
        null,
        0L,
        0L,
        null,
        null,
        null,
        0L,
        null,
        null,
        0L,
        0,
        false,
        1,
        0,
        null,
        null,
        composer,
        6,
        3456,
        118782,
    )
}

/**
 * Settings icon, described as "设置" (settings).
 */
val settingsTitleLambda = composableLambdaInstance(559451217, false) { composer: x_2, changed: Int ->
    if ((changed and 3) == 2 && composer.D()) {
        composer.e()
        return@composableLambdaInstance
    }

    r9.b(
        SettingsIcon.imageVector(),
        "设置",
        null,
        0L,
        composer,
        48,
        12,
    )
}

/**
 * Settings section label, "设置".
 */
val settingsLabelLambda = composableLambdaInstance(-1724997740, false) { composer: x_2, changed: Int ->
    if ((changed and 3) == 2 && composer.D()) {
        composer.e()
        return@composableLambdaInstance
    }

    El.b(
        "设置",
        null,
        0L,
        0L,
        null,
        null,
        null,
        0L,
        null,
        null,
        0L,
        0,
        false,
        1,
        0,
        null,
        null,
        composer,
        6,
        3456,
        118782,
    )
}

/**
 * The first parameter is ignored. The mask 0x11 checks bits 0 and 4: changed 18 gives 16 and
 * reaches composer.D(), while changed 17 gives 17 and always draws the text.
 */
val grantNowButtonLambda = composableLambdaInstance(-1601667646, false) { _: a3_2, composer: x_2, changed: Int ->
    if ((changed and 0x11) == 16 && composer.D()) {
        composer.e()
        return@composableLambdaInstance
    }

    // "立即授权" means grant now. The dialog and button texts differ from the section labels only in 0
    // instead of 1 in the fourteenth slot and in 0 and 131070 as the last two arguments.
    El.b(
        "立即授权",
        null,
        0L,
        0L,
        null,
        null,
        null,
        0L,
        null,
        null,
        0L,
        0,
        false,
        0,
        0,
        null,
        null,
        composer,
        6,
        0,
        131070,
    )
}

/**
 * "暂不开启" means not now; this uses the same mask and arguments as the grant-now button.
 */
val notNowButtonLambda = composableLambdaInstance(-185763119, false) { _: a3_2, composer: x_2, changed: Int ->
    if ((changed and 0x11) == 16 && composer.D()) {
        composer.e()
        return@composableLambdaInstance
    }

    El.b(
        "暂不开启",
        null,
        0L,
        0L,
        null,
        null,
        null,
        0L,
        null,
        null,
        0L,
        0,
        false,
        0,
        0,
        null,
        null,
        composer,
        6,
        0,
        131070,
    )
}

/**
 * This is the only icon piece that passes null instead of a description string; it supplies the
 * permission dialog's icon.
 */
val defaultTitleLambda = composableLambdaInstance(1707798869, false) { composer: x_2, changed: Int ->
    if ((changed and 3) == 2 && composer.D()) {
        composer.e()
        return@composableLambdaInstance
    }

    r9.b(
        ReminderIcon.imageVector(),
        null,
        null,
        0L,
        composer,
        48,
        12,
    )
}

/**
 * Dialog title meaning "enable class reminders and the live capsule".
 */
val enableReminderTextLambda = composableLambdaInstance(1971495894, false) { composer: x_2, changed: Int ->
    if ((changed and 3) == 2 && composer.D()) {
        composer.e()
        return@composableLambdaInstance
    }

    El.b(
        "开启上课提醒与实时胶囊",
        null,
        0L,
        0L,
        null,
        null,
        null,
        0L,
        null,
        null,
        0L,
        0,
        false,
        0,
        0,
        null,
        null,
        composer,
        6,
        0,
        131070,
    )
}

/**
 * Body text: with notification permission, the app can push a countdown reminder before each
 * class, and on supported Android 16+ devices it can also show a live-activity capsule in the
 * status bar; the user can change this later under Settings -> Reminders and Mute.
 */
val permissionHintTextLambda = composableLambdaInstance(-2059774377, false) { composer: x_2, changed: Int ->
    if ((changed and 3) == 2 && composer.D()) {
        composer.e()
        return@composableLambdaInstance
    }

    El.b(
        "授予通知权限后，应用可在课前自动推送上课倒计时提醒；在支持的 Android 16+ 设备上还能以状态栏实时活动胶囊显示，确保不错过每一节课。后续也可在「设置 -> 提醒与静音」中随时调整。",
        null,
        0L,
        0L,
        null,
        null,
        null,
        0L,
        null,
        null,
        0L,
        0,
        false,
        0,
        0,
        null,
        null,
        composer,
        6,
        0,
        131070,
    )
}

/**
 * "确认导入" means confirm import; the first parameter is ignored, as in the other button pieces.
 */
val confirmImportButtonLambda = composableLambdaInstance(737587430, false) { _: a3_2, composer: x_2, changed: Int ->
    if ((changed and 0x11) == 16 && composer.D()) {
        composer.e()
        return@composableLambdaInstance
    }

    El.b(
        "确认导入",
        null,
        0L,
        0L,
        null,
        null,
        null,
        0L,
        null,
        null,
        0L,
        0,
        false,
        0,
        0,
        null,
        null,
        composer,
        6,
        0,
        131070,
    )
}

/**
 * "取消" means cancel.
 */
val cancelButtonLambda = composableLambdaInstance(-2064829195, false) { _: a3_2, composer: x_2, changed: Int ->
    if ((changed and 0x11) == 16 && composer.D()) {
        composer.e()
        return@composableLambdaInstance
    }

    El.b(
        "取消",
        null,
        0L,
        0L,
        null,
        null,
        null,
        0L,
        null,
        null,
        0L,
        0,
        false,
        0,
        0,
        null,
        null,
        composer,
        6,
        0,
        131070,
    )
}

/**
 * Label text meaning "new table name".
 */
val newTableNameLabelLambda = composableLambdaInstance(901457163, false) { composer: x_2, changed: Int ->
    if ((changed and 3) == 2 && composer.D()) {
        composer.e()
        return@composableLambdaInstance
    }

    El.b(
        "新课表名称",
        null,
        0L,
        0L,
        null,
        null,
        null,
        0L,
        null,
        null,
        0L,
        0,
        false,
        0,
        0,
        null,
        null,
        composer,
        6,
        0,
        131070,
    )
}

/** The shell's labels under the holder names its callers read. */
internal object ScheduleComposables {
    /**
     * Callers reading actionButtonContent get the grant-now text, and those reading
     * activeImportCardLambda get the not-now text.
     */
    val actionButtonContent get() = grantNowButtonLambda
    val activeImportCardLambda get() = notNowButtonLambda
    /**
     * The package qualifier is needed because an unqualified name here would refer to this
     * property itself, not to the top-level value.
     */
    val confirmImportButtonLambda get() = com.dalralio.funclass.ui.confirmImportButtonLambda
    val cancelButtonLambda get() = com.dalralio.funclass.ui.cancelButtonLambda
    val tableNameLabelLambda get() = newTableNameLabelLambda
    val scheduleTitleLambda get() = com.dalralio.funclass.ui.scheduleTitleLambda
    val scheduleLabelLambda get() = com.dalralio.funclass.ui.scheduleLabelLambda
    val agendaTitleLambda get() = com.dalralio.funclass.ui.agendaTitleLambda
    val agendaLabelLambda get() = com.dalralio.funclass.ui.agendaLabelLambda
    val importTitleLambda get() = com.dalralio.funclass.ui.importTitleLambda
    val importExportLabelLambda get() = com.dalralio.funclass.ui.importExportLabelLambda
    val settingsTitleLambda get() = com.dalralio.funclass.ui.settingsTitleLambda
    val settingsLabelLambda get() = com.dalralio.funclass.ui.settingsLabelLambda
}

/** Icon, title and text of the notification permission dialog. */
internal object PermissionDialogParts {
    /**
     * Each getter returns a shared top-level instance, so repeated reads always give the same
     * object.
     */
    val icon get() = defaultTitleLambda
    val title get() = enableReminderTextLambda
    val text get() = permissionHintTextLambda
}
