/*
 * Provides one Preferences DataStore, stored under the name funclass_prefs, as an extension
 * property on any Context.
 */
package com.dalralio.funclass.core.database.preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

val Context.appDataStore: DataStore<Preferences> by preferencesDataStore(name = "funclass_prefs")
