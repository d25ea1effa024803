/*
 * Emits a vertically spaced layout node holding two he.b calls bound to the title and subtitle
 * states, followed by list content passed to x_2.a. It runs as a Function2 of composer and change
 * flags and skips its whole group when the flags report no change and the composer allows
 * skipping. The two change callbacks are remembered once per slot. The list content is rebuilt
 * whenever items or onItemSelected changes, and it also captures selectedState and subtitleState,
 * so the list shares the subtitle state with the second field above it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.*
import androidx.compose.ui.*

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.he
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp

/**
 * titleState and subtitleState are read inside invoke, so writes to them recompose this body.
 */
internal class ScheduleEditorContent(
    val items: List<*>,
    val onItemSelected: (String, String) -> Unit,
    val titleState: MutableState<String>,
    val subtitleState: MutableState<String>,
    val selectedState: MutableState<String>,
) : Function2<Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // A value of 2 in the low two flag bits means the caller reports the arguments as
        // unchanged; only then, and only if the composer permits it, is the group skipped.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Column with 8.dp vertical spacing, emitted as a layout node
            val arrangement = Arrangement.spacedBy(8.dp)
            val modifier = Modifier
            // The measure policy combines the 8.dp spacing with alignment m. It is computed before
            // the node is opened because the node setters below need it.
            val measurePolicy = androidx.compose.foundation.layout.P_2.a(
                arrangement,
                androidx.compose.ui.d_2.a_2.m,
                composer,
                6
            )
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = androidx.compose.ui.m_2.d(composer, modifier)
            val factory = ComposeUiNode.Constructor
            // Without an applier no node can be hosted, so this path calls s_2.b and then throws
            // NullPointerException.
            if (composer.applier == null) {
                androidx.compose.runtime.s_2.b()
                throw NullPointerException()
            }
            // createNode runs only on first insertion; on later compositions useNode reuses the
            // existing node, and the setters below update it.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            // These setters must run between startReusableNode and endNode so that they target the
            // node opened above.
            androidx.compose.runtime.i4.b(composer, ComposeUiNode.SetMeasurePolicy, measurePolicy)
            androidx.compose.runtime.i4.b(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is kept in the slot table and is reapplied only when inserting or when
            // it differs from the stored value.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash)
                composer.apply(compositeKeyHash, setCompositeKeyHash)
            }
            androidx.compose.runtime.i4.b(composer, ComposeUiNode.SetModifier, materializedModifier)

            val titleState = this.titleState
            val title = titleState.value
            val fillModifier: FillElement = androidx.compose.foundation.layout.s3_2.a
            composer.startReplaceGroup(2001381062)
            // The StateSetter of kind 15 is created once and then reused from the slot. It has no
            // keys, so it is never rebuilt afterwards.
            var onTitleChange = composer.rememberedValue()
            val empty = Composer.Empty
            if (onTitleChange == empty) {
                onTitleChange = StateSetter(15, titleState)
                composer.updateRememberedValue(onTitleChange)
            }
            val onTitleChangeAction = onTitleChange as (String) -> Unit
            composer.endReplaceGroup()
            he.b(title, onTitleChangeAction, fillModifier, false, null, EditorComposableLambdas.titleLabel, null, null, null, null, true, 0, 0, null, null, composer, 1573296, 12582912, 8257464)

            val subtitleState = this.subtitleState
            val subtitle = subtitleState.value
            // Same pattern as above, with kind 16 over subtitleState.
            composer.startReplaceGroup(2001391210)
            var onSubtitleChange = composer.rememberedValue()
            if (onSubtitleChange == empty) {
                onSubtitleChange = StateSetter(16, subtitleState)
                composer.updateRememberedValue(onSubtitleChange)
            }
            val onSubtitleChangeAction = onSubtitleChange as (String) -> Unit
            composer.endReplaceGroup()
            he.b(subtitle, onSubtitleChangeAction, fillModifier, false, null, EditorComposableLambdas.subtitleLabel, null, null, null, null, true, 0, 0, null, null, composer, 1573296, 12582912, 8257464)

            // listModifier is derived from the bare modifier with the value 260.
            val listModifier = androidx.compose.foundation.layout.s3_2.f(modifier, 260f)
            composer.startReplaceGroup(2001400767)
            val items = this.items
            val onItemSelected = this.onItemSelected
            // Uses or rather than || so both change checks run on every pass, which keeps the
            // slots they consume in step between compositions.
            val invalid = composer.changed(items) or composer.changedInstance(onItemSelected)
            var listContent = composer.rememberedValue()
            if (invalid || listContent == empty) {
                // Kind 4 of ImportScreenHandler builds the list content from items, the selection
                // handler and both shared states.
                listContent = ImportScreenHandler(items, onItemSelected, selectedState, subtitleState, 4)
                composer.updateRememberedValue(listContent)
            }
            val listContentAction = listContent as (LazyListScope) -> Unit
            composer.endReplaceGroup()
            androidx.compose.foundation.lazy.x_2.a(listModifier, null, null, false, null, null, null, false, listContentAction, composer, 6, 254)
            // Closes the node opened by startReusableNode; every non-skipping pass must reach it.
            composer.endNode()
        }
    }
}
