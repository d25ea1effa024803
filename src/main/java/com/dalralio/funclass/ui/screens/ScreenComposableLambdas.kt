/*
 * Holds fixed Compose content as singletons for timetable, rest-period, holiday and appearance
 * screens: text labels, icons, an empty-state card and a version footer. The @Composable vals near
 * the top are ordinary Compose calls. The private objects at the bottom implement function types
 * directly: each receives a composer and a changed int and calls r9.b with an imageVector or El.b
 * with a text itself. Each composableLambdaNN field hands one of these pieces, a fixed integer and
 * false to t_2. All of them are created once, in declaration order, when the object is first used.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.*
import androidx.compose.material3.*
import androidx.compose.ui.text.font.*
import androidx.compose.ui.*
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
import androidx.compose.foundation.layout.I2_2
import androidx.compose.foundation.layout.a3_2
import androidx.compose.foundation.layout.s3_2
import androidx.compose.material3.El
import androidx.compose.material3.ca
import androidx.compose.material3.r9
import androidx.compose.runtime.internal.t_2
import androidx.compose.runtime.x_2
import androidx.compose.ui.u_2
import app.glyphs.AppIcons
import app.icons.AddIcons
import app.icons.TintedIcons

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
     * Only da.a() supplies the image and no tint is passed, so the color comes from Icon's default
     * tint. The content description is the sole spoken label for this icon-only control.
     */
    val EditSlotIconLambda: @Composable () -> Unit = {
        Icon(
            imageVector = da.a(),
            contentDescription = "编辑时段",
        )
    }

    /**
     * The tint is read from MaterialTheme.colorScheme.w while composing, so it follows whatever
     * color scheme the surrounding theme provides, unlike EditSlotIconLambda, which keeps the
     * default.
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
     * No softWrap or maxLines is set here, so unlike UnifiedLengthButtonLambda this label may wrap
     * onto more lines when the button is narrow.
     */
    val SaveScheduleButtonLambda: @Composable RowScope.() -> Unit = {
        Text(text = "保存作息时间表")
    }

    /**
     * Wrapped by composableLambda30, which is a separate entry from composableLambda10 (the one
     * wrapping ::CancelButton), so the two cancel labels come from different sources.
     */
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
            // The version line uses colorScheme.a, FontWeight.k and typography.h, which sets it
            // apart from the attribution line below; that line reuses the colorScheme.s and
            // typography.l pair of the empty-state hint.
            Text(
                text = "FunClass v2.0",
                color = MaterialTheme.colorScheme.a,
                fontWeight = FontWeight.k,
                style = MaterialTheme.typography.h,
            )
            // spacedBy(4.dp) puts 4 dp between this line and the version line. The outer Spacers
            // add to the column's 12 dp vertical padding: 16 + 12 = 28 dp before the version text
            // and 12 + 20 = 32 dp after this line.
            Text(
                text = "Crafted by Example Studio · 专注每一堂课",
                color = MaterialTheme.colorScheme.s,
                style = MaterialTheme.typography.l,
            )
        }
        Spacer(modifier = Modifier.height(20.dp))
    }

    /**
     * 屏幕级可组合 lambda 单例。各 lambda 在 skipping 且参数未变时跳过重组。
     */
    val composableLambda01 = t_2(1307962306, ::SettingsLabel, false)
    /**
     * The second argument may be a named val, a private object from this file or a function
     * reference such as ::SettingsLabel. The third argument is false in every entry.
     */
    val composableLambda02 = t_2(-752730370, ThemeTextLambda, false)
    val composableLambda03 = t_2(282227621, FooterLambda, false)
    val composableLambda04 = t_2(1672015592, CourseScheduleLabelLambda, false)
    val composableLambda05 = t_2(-2038826425, ::DefaultIcon, false)
    val composableLambda06 = t_2(-14173290, TitleTextLambda, false)
    val composableLambda07 = t_2(-268183055, TextButtonEditLambda, false)
    val composableLambda08 = t_2(892783980, DeleteIconLambda, false)
    val composableLambda09 = t_2(-1863116722, ButtonSaveLambda, false)
    val composableLambda10 = t_2(-169503843, ::CancelButton, false)
    val composableLambda11 = t_2(328649779, ::TimetableNameLabel, false)
    val composableLambda12 = t_2(1442413847, ::TotalWeeksLabel, false)
    val composableLambda13 = t_2(176643470, SlotCountLabelLambda, false)
    val composableLambda14 = t_2(1460052454, WorkTimeBreakLabelLambda, false)
    val composableLambda15 = t_2(-1250797273, IconLambda, false)
    val composableLambda16 = t_2(-1313955368, TextButtonSaveLambda, false)
    val composableLambda17 = t_2(440415431, WorkTimeTableNameLambda, false)
    val composableLambda18 = t_2(-2075131100, PeriodSeparatorLabelLambda, false)
    val composableLambda19 = t_2(-1610430387, ClassIntervalLabelLambda, false)
    val composableLambda20 = t_2(1657948972, BigClassIntervalLabelLambda, false)
    val composableLambda21 = t_2(-568592203, OutlinedButtonPreviewLambda, false)
    val composableLambda22 = t_2(347940983, ButtonGenerateSaveLambda, false)
    /**
     * composableLambda24 and composableLambda25 wrap CardEmptyHintLambda and DividerItemLambda,
     * whose initializers sit above. Object properties initialize in textual order, so those vals
     * must stay declared before this block.
     */
    val composableLambda23 = t_2(1921833043, OutlinedButtonAddTimeSlotLambda, false)
    val composableLambda24 = t_2(-1817978508, CardEmptyHintLambda, false)
    val composableLambda25 = t_2(-387355994, DividerItemLambda, false)
    val composableLambda26 = t_2(537511059, EditSlotIconLambda, false)
    val composableLambda27 = t_2(1269416202, DeleteSlotIconLambda, false)
    val composableLambda28 = t_2(-1688232377, UnifiedLengthButtonLambda, false)
    val composableLambda29 = t_2(811295031, SaveScheduleButtonLambda, false)
    val composableLambda30 = t_2(-1662054950, CancelButtonLambda, false)
    val composableLambda31 = t_2(-2109406716, SlotNameLabelLambda, false)
    val composableLambda32 = t_2(1848419777, RemoveIconLambda, false)
    /**
     * Entries 33 through 41 wrap the private objects at the end of this object. None of them has
     * fields, so each wrapper shares the one instance of its body.
     */
    val composableLambda33 = t_2(1099485034, IconTextLambda, false)
    val composableLambda34 = t_2(-63791831, StyledLabelLambda, false)
    val composableLambda35 = t_2(-625543382, IconOnlyLambda, false)
    val composableLambda36 = t_2(1143091442, OutlinedButtonClearLambda, false)
    val composableLambda37 = t_2(603992366, OutlinedButtonAdjustLambda, false)
    val composableLambda38 = t_2(1857657871, ColoredIconLambda, false)
    val composableLambda39 = t_2(1040414663, HolidayLabelLambda, false)
    val composableLambda40 = t_2(-751080282, IconOnlySecondLambda, false)
    val composableLambda41 = t_2(314486645, AddLeaveIconTextLambda, false)
    val composableLambda42 = t_2(-1720924409, ::RuleNoteItem, false)
    val composableLambda43 = t_2(1730814401, ::ImportHolidays2026Button, false)
    val composableLambda44 = t_2(1429365187, ::ImportPreset2027Button, false)
    val composableLambda45 = t_2(731823054, ::ClearPresetButton, false)
    val composableLambda46 = t_2(1488837086, ::UndoIconAction, false)
    val composableLambda47 = t_2(-1998816316, ::SaveButton, false)
    /**
     * Unlike its neighbours, this entry passes an explicit three-parameter lambda instead of a
     * ::reference. The lambda forwards scope, composer and changed to CancelTextButton in that
     * same order.
     */
    val composableLambda48 = t_2(-564438445, { scope: RowScope, composer: x_2, changed: Int -> CancelTextButton(scope, composer, changed) }, false)
    val composableLambda49 = t_2(-871750696, ::AddCustomRuleLabel, false)
    val composableLambda50 = t_2(-1771121562, ::SuspendClassLabel, false)
    val composableLambda51 = t_2(-45100067, ::MakeupClassLabel, false)
    val composableLambda52 = t_2(97129321, ::NoteTagLabel, false)
    val composableLambda53 = t_2(1131141542, ::BatchRescheduleLabel, false)
    val composableLambda54 = t_2(-395879385, ::ContentIcon, false)
    val composableLambda55 = t_2(-57585023, ::ShiftEarlierOneWeekButton, false)
    val composableLambda56 = t_2(1556000835, ::ShiftLaterOneWeekButton, false)
    val composableLambda57 = t_2(-476457101, ::ReminderMuteLabel, false)
    val composableLambda58 = t_2(-467598092, ::PlaceholderIcon, false)
    val composableLambda59 = t_2(940005589, ::GrantNotificationPermissionButton, false)
    val composableLambda60 = t_2(887888206, OutlinedButtonLabelLambda, false)
    val composableLambda61 = t_2(1555149881, ButtonLabelLambda, false)
    val composableLambda62 = t_2(66234615, OutlinedButtonCloseLambda, false)
    val composableLambda63 = t_2(663709408, OutlinedButtonPermissionLambda, false)
    val composableLambda64 = t_2(219741467, OutlinedButtonBatterySettingsLambda, false)
    val composableLambda65 = t_2(1680083465, OutlinedButtonDisturbPermissionLambda, false)

    private object IconTextLambda : (x_2, Int) -> Unit {
        override fun invoke(composer: x_2, changed: Int) {
            // Both operands of && must hold before composer.e() is taken instead of drawing.
            // First, the low two bits of changed must equal 2; only then is composer.D() called.
            // For example, changed = 6 gives 6 and 3 = 2, so D() decides. changed = 1 or 3 gives 1
            // or 3 and always reaches r9.b.
            if (((changed and 3) == 2) && composer.D()) composer.e() else r9.b(
                imageVector = AddIcons.getIcon(),
                contentDescription = "增加节数",
                modifier = null,
                tint = 0L,
                composer,
                48,
                12
            )
        }
    }

    /**
     * Passes only the text; every styling option is null, zero or false, and the trailing 6, 0,
     * 131070 match the other El.b calls in this object.
     */
    private object StyledLabelLambda : (x_2, Int) -> Unit {
        override fun invoke(composer: x_2, changed: Int) {
            if (((changed and 3) == 2) && composer.D()) composer.e() else El.b(
                text = "外观定制",
                modifier = null,
                color = 0L,
                fontSize = 0L,
                fontStyle = null,
                fontWeight = null,
                fontFamily = null,
                letterSpacing = 0L,
                textDecoration = null,
                textAlign = null,
                lineHeight = 0L,
                overflow = 0,
                softWrap = false,
                maxLines = 0,
                minLines = 0,
                onTextLayout = null,
                style = null,
                composer,
                6,
                0,
                131070
            )
        }
    }

    /**
     * Passes a null contentDescription, so this icon carries no spoken label. IconOnlySecondLambda
     * further down has the same body but is a separate object.
     */
    private object IconOnlyLambda : (x_2, Int) -> Unit {
        override fun invoke(composer: x_2, changed: Int) {
            if (((changed and 3) == 2) && composer.D()) composer.e() else r9.b(
                imageVector = AppIcons.getIcon(),
                contentDescription = null,
                modifier = null,
                tint = 0L,
                composer,
                48,
                12
            )
        }
    }

    /**
     * Takes an a3_2 scope first, which the body never reads. It tests changed against mask 17
     * rather than the mask 3 used by the two-parameter objects.
     */
    private object OutlinedButtonClearLambda : (a3_2, x_2, Int) -> Unit {
        override fun invoke(scope: a3_2, composer: x_2, changed: Int) {
            // The skip path needs changed and 17 to equal 16, for example changed = 16 or 18 (18
            // and 17 = 16). changed = 0 or 17 gives 0 or 17 and always reaches El.b without
            // calling composer.D().
            if (((changed and 17) == 16) && composer.D()) composer.e() else El.b(
                text = "清除背景",
                modifier = null,
                color = 0L,
                fontSize = 0L,
                fontStyle = null,
                fontWeight = null,
                fontFamily = null,
                letterSpacing = 0L,
                textDecoration = null,
                textAlign = null,
                lineHeight = 0L,
                overflow = 0,
                softWrap = false,
                maxLines = 0,
                minLines = 0,
                onTextLayout = null,
                style = null,
                composer,
                6,
                0,
                131070
            )
        }
    }

    /**
     * Same scope-taking form and mask 17 check as OutlinedButtonClearLambda; only the text
     * differs.
     */
    private object OutlinedButtonAdjustLambda : (a3_2, x_2, Int) -> Unit {
        override fun invoke(scope: a3_2, composer: x_2, changed: Int) {
            if (((changed and 17) == 16) && composer.D()) composer.e() else El.b(
                text = "调整或删除午休时间（作息时间设置）",
                modifier = null,
                color = 0L,
                fontSize = 0L,
                fontStyle = null,
                fontWeight = null,
                fontFamily = null,
                letterSpacing = 0L,
                textDecoration = null,
                textAlign = null,
                lineHeight = 0L,
                overflow = 0,
                softWrap = false,
                maxLines = 0,
                minLines = 0,
                onTextLayout = null,
                style = null,
                composer,
                6,
                0,
                131070
            )
        }
    }

    /**
     * The only object here that passes a modifier and a tint. The modifier nests I2_2.g on
     * u_2.a_2.d inside s3_2.n. The tint is read from ca.a(composer).d during this call, so it
     * depends on the composer passed in.
     */
    private object ColoredIconLambda : (x_2, Int) -> Unit {
        override fun invoke(composer: x_2, changed: Int) {
            // Its trailing 432, 0 differ from the 48, 12 of the other r9.b calls, which also leave
            // modifier null and tint 0L.
            if (((changed and 3) == 2) && composer.D()) composer.e() else r9.b(
                imageVector = TintedIcons.getIcon(),
                contentDescription = null,
                modifier = s3_2.n(
                    I2_2.g(u_2.a_2.d, 10, 2),
                    14
                ),
                tint = ca.a(composer).d,
                composer,
                432,
                0
            )
        }
    }

    /**
     * Text object wrapped by composableLambda39; it has the same all-default El.b arguments as
     * StyledLabelLambda, and only the string differs.
     */
    private object HolidayLabelLambda : (x_2, Int) -> Unit {
        override fun invoke(composer: x_2, changed: Int) {
            if (((changed and 3) == 2) && composer.D()) composer.e() else El.b(
                text = "节假日调休",
                modifier = null,
                color = 0L,
                fontSize = 0L,
                fontStyle = null,
                fontWeight = null,
                fontFamily = null,
                letterSpacing = 0L,
                textDecoration = null,
                textAlign = null,
                lineHeight = 0L,
                overflow = 0,
                softWrap = false,
                maxLines = 0,
                minLines = 0,
                onTextLayout = null,
                style = null,
                composer,
                6,
                0,
                131070
            )
        }
    }

    /**
     * Declared after its use in composableLambda04 at the top. As a nested object it is
     * initialized on first access, not together with the enclosing object's properties.
     */
    private object CourseScheduleLabelLambda : (x_2, Int) -> Unit {
        override fun invoke(composer: x_2, changed: Int) {
            if (((changed and 3) == 2) && composer.D()) composer.e() else El.b(
                text = "多课表与学期管理",
                modifier = null,
                color = 0L,
                fontSize = 0L,
                fontStyle = null,
                fontWeight = null,
                fontFamily = null,
                letterSpacing = 0L,
                textDecoration = null,
                textAlign = null,
                lineHeight = 0L,
                overflow = 0,
                softWrap = false,
                maxLines = 0,
                minLines = 0,
                onTextLayout = null,
                style = null,
                composer,
                6,
                0,
                131070
            )
        }
    }

    /**
     * Same image, null description and arguments as IconOnlyLambda. Because it is a distinct
     * object, composableLambda40 holds a different instance from composableLambda35.
     */
    private object IconOnlySecondLambda : (x_2, Int) -> Unit {
        override fun invoke(composer: x_2, changed: Int) {
            if (((changed and 3) == 2) && composer.D()) composer.e() else r9.b(
                imageVector = AppIcons.getIcon(),
                contentDescription = null,
                modifier = null,
                tint = 0L,
                composer,
                48,
                12
            )
        }
    }

    /**
     * Uses the same AddIcons image as IconTextLambda but a different contentDescription, so screen
     * readers can tell the two add actions apart.
     */
    private object AddLeaveIconTextLambda : (x_2, Int) -> Unit {
        override fun invoke(composer: x_2, changed: Int) {
            if (((changed and 3) == 2) && composer.D()) composer.e() else r9.b(
                imageVector = AddIcons.getIcon(),
                contentDescription = "新增调休",
                modifier = null,
                tint = 0L,
                composer,
                48,
                12
            )
        }
    }

}
