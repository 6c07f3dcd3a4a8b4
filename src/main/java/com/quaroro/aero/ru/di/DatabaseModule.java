/*
 * Hilt module of the root (singleton) component: the Room AppDatabase (schema version 4, built by
 * the checked-in AppDatabase_Impl) and its two DAOs. The airports table is a cache of remote
 * reference data, so a schema change drops and recreates the tables instead of migrating them.
 */
package com.quaroro.aero.ru.di;

import android.content.Context;
import androidx.room.Room;
import com.quaroro.aero.ru.model.db.AirportDao;
import com.quaroro.aero.ru.model.db.AppDatabase;
import com.quaroro.aero.ru.model.db.SeedMetaDao;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;
import javax.inject.Singleton;

@Module
@InstallIn(SingletonComponent.class)
public final class DatabaseModule {
  private static final String DATABASE_NAME = "app_database";

  private DatabaseModule() {
  }

  @Provides
  @Singleton
  public static AppDatabase provideAppDatabase(@ApplicationContext Context context) {
    return Room.databaseBuilder(context, AppDatabase.class, DATABASE_NAME)
        .fallbackToDestructiveMigration(true)
        .build();
  }

  @Provides
  public static AirportDao provideAirportDao(AppDatabase database) {
    return database.airportDao();
  }

  @Provides
  public static SeedMetaDao provideSeedMetaDao(AppDatabase database) {
    return database.seedMetaDao();
  }
}
