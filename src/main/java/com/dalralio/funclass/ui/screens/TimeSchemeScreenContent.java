/*
 * Builds a bar by passing four values to y0_2.b: a shared lambda from ScreenComposableLambdas as
 * the first slot, a TopBarComposable wrapping onClose as the third, a TimeSchemeTopBarActions
 * wrapping the other fifteen captured values as the fourth, and colors from
 * AppThemeKt.typographyScheme. l unpacks the Composer and change mask and hands everything to the
 * static render, so the instance holds no logic beyond its fields. Nothing here reads or writes
 * the states; they are only forwarded.
 */
package com.dalralio.funclass.ui.screens;

import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.y0_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.u_2;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import functions.p_2;
import com.dalralio.funclass.core.model.TimeScheme;
import com.dalralio.funclass.core.model.TimeSchemeGeneratorConfig;
import com.dalralio.funclass.ui.theme.AppThemeKt;
import kotlin.Q0_2;

@kotlin.L_2
final class TimeSchemeScreenContent implements p_2<Composer, Integer, Q0_2> {
    public final Function0 onClose;
    public final SnapshotStateList sessions;
    /**
     * config, like scheme, sessions, content and every editor state, is forwarded only to
     * TimeSchemeTopBarActions.
     */
    public final TimeSchemeGeneratorConfig config;
    public final MutableState titleState;
    public final MutableState subtitleState;
    public final MutableState flagState;
    public final MutableIntState startState;
    public final MutableState endState;
    public final MutableIntState breakState;
    public final MutableState dayState;
    public final MutableIntState periodState;
    public final MutableState cycleState;
    public final MutableState slotState;
    public final TimeScheme scheme;
    public final Function2 content;
    public final MutableState editorState;

    public TimeSchemeScreenContent(
            Function0 onClose,
            SnapshotStateList sessions,
            TimeSchemeGeneratorConfig config,
            MutableState titleState,
            MutableState subtitleState,
            MutableState flagState,
            MutableIntState startState,
            MutableState endState,
            MutableIntState breakState,
            MutableState dayState,
            MutableIntState periodState,
            MutableState cycleState,
            MutableState slotState,
            TimeScheme scheme,
            Function2 content,
            MutableState editorState
    ) {
        this.onClose = onClose;
        this.sessions = sessions;
        this.config = config;
        this.titleState = titleState;
        this.subtitleState = subtitleState;
        this.flagState = flagState;
        this.startState = startState;
        this.endState = endState;
        this.breakState = breakState;
        this.dayState = dayState;
        this.periodState = periodState;
        this.cycleState = cycleState;
        this.slotState = slotState;
        this.scheme = scheme;
        this.content = content;
        this.editorState = editorState;
    }

    @Override
    public Object l(Object obj, Object obj2) {
        // obj must be a Composer and obj2 a Number; otherwise the casts throw ClassCastException
        // before render runs.
        return render(this.onClose, this.sessions, this.config, this.titleState, this.subtitleState, this.flagState, this.startState, this.endState, this.breakState, this.dayState, this.periodState, this.cycleState, this.slotState, this.scheme, this.content, this.editorState, (Composer) obj, ((Number) obj2).intValue());
    }

    private static Q0_2 render(
            Function0 onClose,
            SnapshotStateList sessions,
            TimeSchemeGeneratorConfig config,
            MutableState titleState,
            MutableState subtitleState,
            MutableState flagState,
            MutableIntState startState,
            MutableState endState,
            MutableIntState breakState,
            MutableState dayState,
            MutableIntState periodState,
            MutableState cycleState,
            MutableState slotState,
            TimeScheme scheme,
            Function2 content,
            MutableState editorState,
            Composer composer,
            int changed
    ) {
        // When the low two bits of changed equal 2 and composer.getSkipping() is true, only composer.e() is
        // called and none of the slots below are built.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            // Returning here also skips reading the colors, so typographyScheme is called only
            // when the bar is built.
            return Q0_2.a;
        }
        // The colors are read before either wrapper is built and go to y0_2.b as its seventh
        // argument.
        TopAppBarColors materials = AppThemeKt.typographyScheme(composer);
        // This first slot comes from the ScreenComposableLambdas instance rather than being
        // created here from captured values like the other two.
        ComposableLambda topBar = ScreenComposableLambdas.INSTANCE.getComposableLambda14();
        ComposableLambda actionsContent = u_2.c(
                111918884,
                new TopBarComposable(onClose),
                composer
        );
        // The three MutableIntState fields startState, breakState and periodState are passed
        // first. They are followed by titleState, subtitleState, flagState, endState, dayState,
        // cycleState, slotState and editorState, then sessions, content, scheme and config. This
        // differs from the field order, so adding a state means updating both lists.
        ComposableLambda content2 = u_2.c(
                -815101157,
                new TimeSchemeTopBarActions(
                        startState,
                        breakState,
                        periodState,
                        titleState,
                        subtitleState,
                        flagState,
                        endState,
                        dayState,
                        cycleState,
                        slotState,
                        editorState,
                        sessions,
                        content,
                        scheme,
                        config
                ),
                composer
        );
        // The second, fifth, sixth and eighth arguments are fixed null or 0.0F values, so only the
        // three slots and the colors come from this method.
        y0_2.b(
                topBar,
                null,
                actionsContent,
                content2,
                0.0F,
                null,
                materials,
                null,
                composer,
                3462,
                178
        );
        return Q0_2.a;
    }
}
