package com.dalralio.funclass.ui.screens;

import com.dalralio.funclass.ui.MainUiState;

import app.colorprovider.ComposeHelpers;

/**
 * Starts a save with a suggested name: the active table's name plus an extension picked by
 * variant. Variant 0 uses .ics, 1 uses .funclass, and any other value uses .csv.
 */
public final class ExportAction implements b3.a_2 {
    // Selects which export format c() uses.
    public final int variant;
    public final androidx.activity.compose.s_2 saveLauncher;
    public final b3.a_2 fileNameSource;
    public final MainUiState uiState;
    public final androidx.compose.runtime.C1_2 fileNameState;

    public ExportAction(b3.a_2 fileNameSource, androidx.activity.compose.s_2 saveLauncher, MainUiState uiState,
            androidx.compose.runtime.C1_2 fileNameState, int variant) {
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
                    // Every branch stores the name from fileNameSource in fileNameState before
                    // calling saveLauncher.a. Keep that order when adding a format.
                    String fileName = (String) fileNameSource.c();
                    fileNameState.setValue(fileName);
                    String tableName = uiState.activeTable.name;
                    // For example, a table named "Term 1" is suggested as "Term 1.ics".
                    String exportName = ComposeHelpers.appendStrings(new StringBuilder(), tableName, ".ics");
                    saveLauncher.a(exportName);
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    String fileName = (String) fileNameSource.c();
                    fileNameState.setValue(fileName);
                    String tableName = uiState.activeTable.name;
                    String exportName = ComposeHelpers.appendStrings(new StringBuilder(), tableName, ".funclass");
                    saveLauncher.a(exportName);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    String fileName = (String) fileNameSource.c();
                    fileNameState.setValue(fileName);
                    String tableName = uiState.activeTable.name;
                    String exportName = ComposeHelpers.appendStrings(new StringBuilder(), tableName, ".csv");
                    saveLauncher.a(exportName);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
