/*
 * Supplies the TopAppBar actions slot as a composable body written directly against Composer. It
 * checks whether recomposition can be skipped, keeps one TimeSchemeGenerateAction in the
 * composition's remembered slot, and passes it as onClick to F1_2.d together with
 * TextButtonSaveLambda. The action receives every captured state, so it must be rebuilt whenever
 * any of them changes.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.dalralio.funclass.core.model.TimeScheme
import com.dalralio.funclass.core.model.TimeSchemeGeneratorConfig

// TopAppBar 的 actions：按捕获的状态记住点击回调，再交给按钮组件
internal class TimeSchemeTopBarActions(
    @JvmField val pmTimeState: androidx.compose.runtime.z1_2,
    @JvmField val parserState: androidx.compose.runtime.z1_2,
    @JvmField val errorMessageHolder: androidx.compose.runtime.z1_2,
    @JvmField val sharedPreferences: MutableState<Any>,
    @JvmField val editor: MutableState<Any>,
    @JvmField val amTimeState: MutableState<Any>,
    @JvmField val inputState: MutableState<Any>,
    @JvmField val previewState: MutableState<Any>,
    @JvmField val fileNameRef: MutableState<Any>,
    @JvmField val enteredTextState: MutableState<Any>,
    @JvmField val textState: MutableState<Any>,
    @JvmField val runDebugDuplicateFile: androidx.compose.runtime.snapshots.H_2,
    @JvmField val callback: Function2<Any, Any, Unit>,
    @JvmField val previousPageCount: TimeScheme,
    @JvmField val configuration: TimeSchemeGeneratorConfig
) : Function3<RowScope, Composer, Int, Unit> {

    override fun invoke(scope: RowScope, composer: Composer, changedFlags: Int) {
        // Example: changedFlags 0x10 masks to 16 and skips when the composer allows it; 0x11 masks
        // to 17 and always runs the body.
        if ((changedFlags and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceableGroup(-1437381407)
            // changed compares by equality and changedInstance by reference. All fifteen checks
            // are joined with the non-short-circuiting or, so every check runs and records its
            // value.
            val invalid = composer.changed(runDebugDuplicateFile) or composer.changedInstance(configuration) or
                composer.changed(sharedPreferences) or composer.changed(editor) or composer.changed(amTimeState) or
                composer.changed(pmTimeState) or composer.changed(inputState) or
                composer.changed(parserState) or composer.changed(previewState) or
                composer.changed(errorMessageHolder) or composer.changed(fileNameRef) or composer.changed(enteredTextState) or
                composer.changedInstance(previousPageCount) or composer.changed(callback) or composer.changed(textState)
            var remembered = composer.rememberedValue()
            // Reusing the remembered instance keeps onClick stable across recompositions; an empty
            // slot on first composition forces creation.
            if (invalid || remembered == Composer.Empty) {
                remembered = TimeSchemeGenerateAction(
                    runDebugDuplicateFile, callback, previousPageCount, configuration,
                    sharedPreferences, editor, amTimeState, pmTimeState, inputState, parserState,
                    previewState, errorMessageHolder, fileNameRef, enteredTextState, textState, 0
                )
                composer.updateRememberedValue(remembered)
            }
            // The cast relies on the remembered value being the TimeSchemeGenerateAction stored
            // above.
            val onClick = remembered as () -> Unit
            // Ends the group started before the checks; the pair must stay balanced around the
            // remember logic.
            composer.endReplaceableGroup()
            androidx.compose.material3.F1_2.d(
                onClick, null, false, null, null, null,
                TextButtonSaveLambda, composer, 805306368, 510
            )
        }
    }
}
