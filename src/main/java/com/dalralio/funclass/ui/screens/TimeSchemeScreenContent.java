package com.dalralio.funclass.ui.screens;

import androidx.compose.material3.Yn;
import androidx.compose.material3.y0_2;
import androidx.compose.runtime.C1_2;
import androidx.compose.runtime.internal.t_2;
import androidx.compose.runtime.internal.u_2;
import androidx.compose.runtime.snapshots.H_2;
import androidx.compose.runtime.x_2;
import androidx.compose.runtime.z1_2;
import functions.a_2;
import functions.p_2;
import com.dalralio.funclass.core.model.TimeScheme;
import com.dalralio.funclass.core.model.TimeSchemeGeneratorConfig;
import com.dalralio.funclass.ui.theme.AppThemeKt;
import kotlin.Q0_2;

/**
 * Carries the time-scheme editor's state and renders it through y0_2.b with a top bar, actions and
 * content slot.
 */
@kotlin.L_2
final class TimeSchemeScreenContent implements p_2<x_2, Integer, Q0_2> {
    public final a_2 onClose;
    public final H_2 sessions;
    public final TimeSchemeGeneratorConfig config;
    public final C1_2 titleState;
    public final C1_2 subtitleState;
    public final C1_2 flagState;
    public final z1_2 startState;
    public final C1_2 endState;
    public final z1_2 breakState;
    public final C1_2 dayState;
    public final z1_2 periodState;
    public final C1_2 cycleState;
    public final C1_2 slotState;
    public final TimeScheme scheme;
    public final p_2 content;
    public final C1_2 editorState;

    public TimeSchemeScreenContent(
            a_2 onClose,
            H_2 sessions,
            TimeSchemeGeneratorConfig config,
            C1_2 titleState,
            C1_2 subtitleState,
            C1_2 flagState,
            z1_2 startState,
            C1_2 endState,
            z1_2 breakState,
            C1_2 dayState,
            z1_2 periodState,
            C1_2 cycleState,
            C1_2 slotState,
            TimeScheme scheme,
            p_2 content,
            C1_2 editorState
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
        return render(this.onClose, this.sessions, this.config, this.titleState, this.subtitleState, this.flagState, this.startState, this.endState, this.breakState, this.dayState, this.periodState, this.cycleState, this.slotState, this.scheme, this.content, this.editorState, (x_2) obj, ((Number) obj2).intValue());
    }

    private static Q0_2 render(
            a_2 onClose,
            H_2 sessions,
            TimeSchemeGeneratorConfig config,
            C1_2 titleState,
            C1_2 subtitleState,
            C1_2 flagState,
            z1_2 startState,
            C1_2 endState,
            z1_2 breakState,
            C1_2 dayState,
            z1_2 periodState,
            C1_2 cycleState,
            C1_2 slotState,
            TimeScheme scheme,
            p_2 content,
            C1_2 editorState,
            x_2 composer,
            int changed
    ) {
        // When the low two bits of changed equal 2 and composer.D() is true, only composer.e() is
        // called and none of the slots below are built.
        if ((changed & 3) == 2 && composer.D()) {
            composer.e();
            return Q0_2.a;
        }
        Yn materials = AppThemeKt.typographyScheme(composer);
        // Read from a shared static field. The two u_2.c slots below wrap new objects that capture
        // this call's arguments.
        t_2 topBar = ScreenComposableLambdas.composableLambda14;
        // Only onClose reaches the TopBarComposable. The close action has no access to the editor
        // state.
        t_2 actionsContent = u_2.c(
                111918884,
                new TopBarComposable(onClose),
                composer
        );
        // TopAppBarContent3 expects startState, breakState and periodState first, which is not the
        // order of this class's fields. Keep the list matched to its constructor.
        t_2 content2 = u_2.c(
                -815101157,
                new TopAppBarContent3(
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
        // The slot order is fixed by y0_2.b: topBar first, actionsContent third, content2 fourth
        // and materials seventh.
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
