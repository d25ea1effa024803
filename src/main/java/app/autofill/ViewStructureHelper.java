/*
 * Forwards Android ViewStructure child-building and layout calls through a shared INSTANCE, with
 * each method making one platform call.
 */
package app.autofill;

import android.view.ViewStructure;

import androidx.compose.runtime.internal.O_2;

import apicompat.KeepOutOfLine;
import apicompat.RequiresPlatformApi;

import kotlin.Metadata;

import nullness.NotNull;
import nullness.Nullable;

@RequiresPlatformApi
@Metadata
@O_2
public final class ViewStructureHelper {

    public static final ViewStructureHelper INSTANCE = new ViewStructureHelper();

    /**
     * index must lie within the child count set earlier, for example through addChildCount.
     */
    @Nullable
    @KeepOutOfLine
    @RequiresPlatformApi
    public final ViewStructure newChild(@NotNull ViewStructure viewStructure, int index) {
        ViewStructure newChild = viewStructure.newChild(index);
        return newChild;
    }

    /**
     * Returns the index of the first added slot. For example, with 2 children already present,
     * addChildCount(3) returns 2, and newChild must then fill indexes 2 to 4.
     */
    @KeepOutOfLine
    @RequiresPlatformApi
    public final int addChildCount(@NotNull ViewStructure viewStructure, int n) {
        int count = viewStructure.addChildCount(n);
        return count;
    }

    /**
     * left and top place the node in its parent's coordinates, scrollX and scrollY give its scroll
     * offset, and width and height give its size.
     */
    @RequiresPlatformApi
    @KeepOutOfLine
    public final void setDimens(@NotNull ViewStructure viewStructure, int left, int top, int scrollX, int scrollY, int width, int height) {
        viewStructure.setDimens(left, top, scrollX, scrollY, width, height);
    }

    @KeepOutOfLine
    @RequiresPlatformApi
    public final void setId(@NotNull ViewStructure viewStructure, int id, @Nullable String idPackage, @Nullable String idType, @Nullable String idEntry) {
        viewStructure.setId(id, idPackage, idType, idEntry);
    }
}
