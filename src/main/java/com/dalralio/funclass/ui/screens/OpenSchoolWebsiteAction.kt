/*
 * Click action that clears the loading flag and then asks the caller to load a URL together with
 * the adapter's parser id.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.*
import androidx.compose.ui.*

import androidx.compose.runtime.MutableState
import com.dalralio.funclass.core.parser.SchoolAdapterInfo

internal class OpenSchoolWebsiteAction(
    private val adapterInfo: SchoolAdapterInfo,
    private val onLoadUrl: (String, String) -> Unit,
    private val isLoadingState: MutableState<Boolean>,
    private val fallbackUrlState: MutableState<String>,
) : () -> Unit {
    override operator fun invoke() {
        isLoadingState.value = false
        onLoadUrl(
            adapterInfo.loginUrl.ifBlank {
                fallbackUrlState.value.takeIf { it.length > 8 } ?: "about:blank"
            },
            adapterInfo.parserId,
        )
    }
}
