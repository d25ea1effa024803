/*
 * Top bar action row with two icon buttons placed in this order; each click handler is a
 * WebViewStateTask built with its own number and its own state holder, and each button shows a
 * shared icon content.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.*
import androidx.compose.ui.*

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

private class TopBarIcons(
    val onFirstIconClick: MutableState<Any>,
    val onSecondIconClick: MutableState<Any>
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(
        topAppBarScope: RowScope,
        composer: Composer,
        changed: Int
    ) = callComposable(composer) {
        IconButton(onClick = WebViewStateTask(16, this.onFirstIconClick) as () -> Unit, content = ScreenComposableSingletons.firstIconContent)
        IconButton(onClick = WebViewStateTask(17, this.onSecondIconClick) as () -> Unit, content = ScreenComposableSingletons.secondIconContent)
    }
}
