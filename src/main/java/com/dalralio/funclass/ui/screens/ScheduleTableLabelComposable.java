/*
 * Label body for one ScheduleTable option shown against the selected table. It passes the option's
 * name to El.b. When the two ids match, it adds the check prefix and passes the bold weight;
 * otherwise it passes the normal weight.
 */
package com.dalralio.funclass.ui.screens;

import androidx.compose.material3.El;


import com.dalralio.funclass.core.model.ScheduleTable;

import functions.Lambda2;

@kotlin.L_2
final class ScheduleTableLabelComposable implements Lambda2 {
    public final ScheduleTable $option;
    public final ScheduleTable $selected;

    public ScheduleTableLabelComposable(ScheduleTable option, ScheduleTable selected) {
        this.$option = option;
        this.$selected = selected;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // On a skipping recomposition where changed & 3 is 2, neither the name nor the ids are
        // read.
        if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
            String str = this.$option.getName();
            // The selected table gets a check mark and a bolder font weight
            if (this.$option.getId() == this.$selected.getId()) {
                // For example, an option named A with the selected id gets the text "✓ A".
                // Matching is by id, so two tables sharing a name but not an id are not both
                // marked.
                str = "\u2713 " + str;
            }
            El.b(str, null, 0L, 0L, null, this.$option.getId() == this.$selected.getId() ? androidx.compose.ui.text.font.FontWeight.Companion.getBold() : androidx.compose.ui.text.font.FontWeight.Companion.getNormal(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131038);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Q0_2.a;
    }
}
