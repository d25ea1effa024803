package com.dalralio.funclass.core.model

import kotlinx.serialization.Serializable

/** Ordinal 0 follows the system, 1 is light and 2 is dark. */
@Serializable
enum class DarkModePolicy {
    SYSTEM,
    LIGHT,
    DARK,
}
