/*
 * Supplies the body of the schedule screen as a function of padding, composer and change mask. It
 * derives a modifier from the padding and a 10-unit arrangement, then passes both to a library
 * call together with a remembered item lambda. The item lambda is rebuilt only on first
 * composition or when the details flag, the state object or either callback changes.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import com.dalralio.funclass.ui.ScheduleUiState

internal class EventListContent(
    val showDetails: Boolean,
    private val viewModel: ScheduleUiState,
    private val onEventSelected: (Any?) -> Unit,
    private val onEventDeleted: (Any?) -> Unit,
) : (PaddingValues, Composer, Int) -> Unit {

    override operator fun invoke(
        padding: PaddingValues,
        composer: Composer,
        changed: Int,
    ) {
        var paddingInt = changed
        // When the caller has not already reported on padding (both low bits 0), the composer is
        // asked and the result is recorded as 4 for changed or 2 for unchanged.
        if ((changed and 6) == 0) {
            paddingInt = changed or (if (composer.changed(padding)) 4 else 2)
        }

        // Skipping needs the recorded padding state to say unchanged and the composer to allow
        // skipping; padding recorded as 4 leaves bit 1 clear, so the masked value is not 18 and
        // the body runs.
        if ((paddingInt and 19) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = androidx.compose.foundation.layout.I2_2.h(
                androidx.compose.foundation.layout.I2_2.e(androidx.compose.foundation.layout.s3_2.c, padding),
                16f,
                0f,
                2
            )
            val verticalArrangement = androidx.compose.foundation.layout.k_2.g(10f)
            composer.startReplaceGroup(1975441949)
            // Rebuild the list content only when one of its inputs changed.
            val invalid = composer.changed(showDetails) or
                composer.changedInstance(viewModel) or
                composer.changed(onEventSelected) or
                composer.changed(onEventDeleted)
            var content = composer.rememberedValue()
            // Composer.Empty means this slot holds nothing yet, so the lambda is built on first
            // composition even when no input changed.
            if (invalid || content == Composer.Empty) {
                content = LazyColumnContent(showDetails, viewModel, onEventSelected, onEventDeleted)
                composer.updateRememberedValue(content)
            }
            // The cast holds because this group only ever stores a LazyColumnContent.
            val listContent = content as (Any?) -> Unit
            composer.endReplaceGroup()
            androidx.compose.foundation.lazy.x_2.a(
                modifier,
                null,
                null,
                false,
                verticalArrangement,
                null,
                null,
                false,
                listContent,
                composer,
                24576,
                238
            )
        }
    }
}
