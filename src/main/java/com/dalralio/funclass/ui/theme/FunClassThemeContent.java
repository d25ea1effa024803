/*
 * Stores the arguments of one AppThemeKt.AppTheme call so the call can be replayed later as a
 * two-argument function of a composer and a changed value. l casts its first argument to a
 * Composer and calls AppTheme with the stored dark-mode policy, subject, dynamic-color flag, app
 * name, visual style and content.
 */
package com.dalralio.funclass.ui.theme;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.j2_2;
import androidx.compose.runtime.Composer;

import functions.p_2;

import com.dalralio.funclass.core.model.DarkModePolicy;

import kotlin.Unit;

public final class FunClassThemeContent implements p_2 {
    public final String appName;
    public final DarkModePolicy darkModePolicy;
    public final Function2 content;
    public final String subject;
    public final boolean useDynamicColor;
    public final FunClassVisualStyle visualStyle;

    public FunClassThemeContent(DarkModePolicy darkModePolicy, String subject, boolean useDynamicColor, String appName, FunClassVisualStyle visualStyle, Function2 content, int changed) {
        this.darkModePolicy = darkModePolicy;
        this.subject = subject;
        this.useDynamicColor = useDynamicColor;
        this.appName = appName;
        this.visualStyle = visualStyle;
        this.content = content;
    }

    @Override
    public final Object l(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Number) changed).intValue();
        // AppTheme gets a fixed flag value wrapped by j2_2.a, not the incoming changed argument,
        // so every replay passes the same flags.
        AppThemeKt.AppTheme(this.darkModePolicy, this.subject, this.useDynamicColor, this.appName, this.visualStyle, this.content, composer, j2_2.a(196609));
        return Unit.INSTANCE;
    }
}
