/*
 * Holds one public, mutable LinkedHashMap of entries, which iterates in insertion order.
 */
package app.autofill;

import androidx.compose.runtime.internal.O_2;
import androidx.compose.ui.o_2;

import java.util.LinkedHashMap;

import kotlin.Metadata;

@o_2
@Metadata
@O_2
public final class AutofillRegistry {

    public final LinkedHashMap entries = new LinkedHashMap<>();
}
