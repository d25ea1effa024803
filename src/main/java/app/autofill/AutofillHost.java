/*
 * Declares an empty interface, annotated with o_2, that types can implement as a marker.
 */
package app.autofill;

import androidx.compose.ui.o_2;

import kotlin.Metadata;

@o_2
@Metadata
public interface AutofillHost {
}
