/*
 * Callback that starts a save-file flow for the active table. c() first stores a file name from
 * fileNameSource into fileNameState. It then launches saveLauncher with a suggested name built
 * from the active table's name and an extension. The variant fixed at construction picks the
 * extension: 0 gives .ics, 1 gives .funclass and any other value gives .csv.
 */
package com.dalralio.funclass.ui.screens;

import com.dalralio.funclass.ui.MainUiState;


public final class ExportAction implements b3.a_2<Object> {
    // Selects which export format c() uses.
    public final int variant;
    public final androidx.activity.result.ActivityResultLauncher saveLauncher;
    public final kotlin.jvm.functions.Function0 fileNameSource;
    public final MainUiState uiState;
    public final androidx.compose.runtime.MutableState fileNameState;

    public ExportAction(kotlin.jvm.functions.Function0 fileNameSource, androidx.activity.result.ActivityResultLauncher saveLauncher, MainUiState uiState,
            androidx.compose.runtime.MutableState fileNameState, int variant) {
        this.variant = variant;
        this.fileNameState = fileNameState;
        this.saveLauncher = saveLauncher;
        this.fileNameSource = fileNameSource;
        this.uiState = uiState;
    }

    @Override
    public final Object c() {
        switch (variant) {
            case 0:
                {
                    // A null result from fileNameSource is stored as an empty string, so this code
                    // never writes null into fileNameState. The write happens before the launch.
                    String fileName = (String) fileNameSource.invoke();
                    fileNameState.setValue(fileName == null ? "" : fileName);
                    String tableName = uiState.getActiveTable().getName();
                    // The suggested name is the table name followed directly by the extension, so
                    // a table named Fall gives Fall.ics. No characters are replaced or escaped.
                    String exportName = tableName + ".ics";
                    saveLauncher.launch(exportName);
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    String fileName = (String) fileNameSource.invoke();
                    fileNameState.setValue(fileName == null ? "" : fileName);
                    String tableName = uiState.getActiveTable().getName();
                    String exportName = tableName + ".funclass";
                    saveLauncher.launch(exportName);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    String fileName = (String) fileNameSource.invoke();
                    fileNameState.setValue(fileName == null ? "" : fileName);
                    String tableName = uiState.getActiveTable().getName();
                    String exportName = tableName + ".csv";
                    saveLauncher.launch(exportName);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
