package com.dalralio.funclass.ui.screens

/** The settings sub-screens; NavigateActions maps the ordinals, in this order, to the sub/ routes. */
enum class SettingsPage { TABLES, TIME_SCHEMES, APPEARANCE, HOLIDAYS, BATCH_TOOLS, REMINDERS, ABOUT_LICENSES }

typealias SettingsSubScreen = SettingsPage
