package com.dalralio.funclass.ui

import android.net.Uri
import androidx.navigation.NavHostController
import com.dalralio.funclass.core.model.TimeScheme
import com.dalralio.funclass.core.model.TimeSchemeGeneratorConfig

internal class AppNavigationActions(
    private val kind: Int,
    private val payload: Any,
) : (Any?, Any?) -> Unit {
    // kind picks the action; payload is the nav controller for 0 and 1, the view model otherwise
    override fun invoke(first: Any?, second: Any?) {
        when (kind) {
            0 -> {
                // A null day or node becomes -1, the add_edit default for no value.
                val day = first as Int? ?: -1
                val node = second as Int? ?: -1
                (payload as NavHostController).navigate("add_edit?cal=false&courseId=-1&calId=-1&day=$day&node=$node")
            }
            1 -> {
                // The url must be a String or the cast throws; a null parser goes as empty. Encoding keeps reserved
                // characters from splitting the query.
                val url = first as String
                val parserId = second as String? ?: ""
                (payload as NavHostController).navigate("webview?url=${Uri.encode(url)}&parser=${Uri.encode(parserId)}")
            }
            else -> {
                // Any kind other than 0 or 1 lands here. config may be null.
                val scheme = first as TimeScheme
                val config = second as TimeSchemeGeneratorConfig?
                (payload as ImportViewModel).saveManualTimeScheme(scheme, config)
            }
        }
    }
}
