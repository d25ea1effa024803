/*
 * Hilt entry point through which code can fetch ScheduleRepository and AppPreferencesRepository
 * from the component.
 */
package com.dalralio.funclass.widget;

import com.dalralio.funclass.core.database.preferences.AppPreferencesRepository;
import com.dalralio.funclass.core.database.repository.ScheduleRepository;

import kotlin.Metadata;

@Metadata
@dagger.hilt.b_2
@dagger.hilt.e_2
public interface WidgetEntryPoint {
    ScheduleRepository getRepository();

    AppPreferencesRepository getPreferences();
}
