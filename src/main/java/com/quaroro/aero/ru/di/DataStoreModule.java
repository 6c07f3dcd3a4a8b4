/*
 * Hilt module of the root (singleton) component: the app's one Preferences DataStore, kept in the
 * file "settings.preferences_pb" of the app's files. DataStore allows one instance per file, so it
 * is a singleton.
 */
package com.quaroro.aero.ru.di;

import android.content.Context;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.PreferenceDataStoreFile;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import androidx.datastore.preferences.core.Preferences;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;
import javax.inject.Singleton;

@Module
@InstallIn(SingletonComponent.class)
public final class DataStoreModule {
  private static final String SETTINGS_NAME = "settings";

  private DataStoreModule() {
  }

  @Provides
  @Singleton
  public static DataStore<Preferences> provideDataStore(@ApplicationContext Context context) {
    return PreferenceDataStoreFactory.INSTANCE.create(
        () -> PreferenceDataStoreFile.preferencesDataStoreFile(context, SETTINGS_NAME));
  }
}
