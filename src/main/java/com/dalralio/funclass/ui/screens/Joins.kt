@file:Suppress("unused", "FunctionName", "UNCHECKED_CAST")

package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

// Joins: composables that compiled-form callers reach with an explicit composer.

private fun call(composer: Composer, content: @Composable () -> Unit) = (content as (Composer, Int) -> Unit)(composer, 1)

// package E (import)
/** Runs composable content with this composer (for compiled-form bodies outside a composable). */
internal fun Composer.content(block: @Composable () -> Unit) = call(this, block)


// package S (ImportScreenHandler): item()/items() given a t_2 ComposableLambda as content
internal fun androidx.compose.foundation.lazy.LazyListScope.item(content: androidx.compose.runtime.internal.ComposableLambda) =
    item(content = composableSlot<@Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit>(content))

internal fun androidx.compose.foundation.lazy.LazyListScope.items(count: Int, key: ((Int) -> Any?)?, contentType: (Int) -> Any?, itemContent: androidx.compose.runtime.internal.ComposableLambda) =
    items(count, key as ((Int) -> Any)?, contentType, composableSlot<@Composable androidx.compose.foundation.lazy.LazyItemScope.(Int) -> Unit>(itemContent))
