/*
 * Wraps Android autofill calls on ViewStructure and AutofillValue behind a shared INSTANCE. Each
 * method passes its arguments to one platform method and returns that method's result unchanged.
 * Every method is annotated as out-of-line and as requiring the platform API.
 */
package app.autofill;

import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillValue;

import androidx.compose.runtime.internal.O_2;

import apicompat.KeepOutOfLine;
import apicompat.RequiresPlatformApi;

import kotlin.Metadata;

import nullness.NotNull;
import nullness.Nullable;

@RequiresPlatformApi
@Metadata
@O_2
public final class AutofillValueHelper {

    public static final AutofillValueHelper INSTANCE = new AutofillValueHelper();

    /**
     * Returns null when no autofill id has been set on the structure.
     */
    @Nullable
    @KeepOutOfLine
    @RequiresPlatformApi
    public final AutofillId getAutofillId(@NotNull ViewStructure viewStructure) {
        AutofillId autofillId = viewStructure.getAutofillId();
        return autofillId;
    }

    /**
     * Precondition: the value must be text. Check isText first, because the platform call rejects
     * other value kinds with an IllegalStateException.
     */
    @NotNull
    @KeepOutOfLine
    @RequiresPlatformApi
    public final CharSequence getTextValue(@NotNull AutofillValue autofillValue) {
        CharSequence charSequence = autofillValue.getTextValue();
        return charSequence;
    }

    /**
     * Gives the node a virtual id under the parent autofill id, which is how children with no View
     * of their own are identified.
     */
    @KeepOutOfLine
    @RequiresPlatformApi
    public final void setAutofillId(@NotNull ViewStructure viewStructure, @NotNull AutofillId autofillId, int virtualId) {
        viewStructure.setAutofillId(autofillId, virtualId);
    }

    @KeepOutOfLine
    @RequiresPlatformApi
    public final void setAutofillType(@NotNull ViewStructure viewStructure, int autofillType) {
        viewStructure.setAutofillType(autofillType);
    }

    @RequiresPlatformApi
    @KeepOutOfLine
    public final void setAutofillHints(@NotNull ViewStructure viewStructure, @NotNull String[] autofillHints) {
        viewStructure.setAutofillHints(autofillHints);
    }

    /**
     * isDate, isList, isText and isToggle each report one value kind. Use them to pick which
     * getter is valid before reading the value.
     */
    @RequiresPlatformApi
    @KeepOutOfLine
    public final boolean isDate(@NotNull AutofillValue autofillValue) {
        return autofillValue.isDate();
    }

    @KeepOutOfLine
    @RequiresPlatformApi
    public final boolean isList(@NotNull AutofillValue autofillValue) {
        return autofillValue.isList();
    }

    @RequiresPlatformApi
    @KeepOutOfLine
    public final boolean isText(@NotNull AutofillValue autofillValue) {
        return autofillValue.isText();
    }

    @KeepOutOfLine
    @RequiresPlatformApi
    public final boolean isToggle(@NotNull AutofillValue autofillValue) {
        return autofillValue.isToggle();
    }
}
