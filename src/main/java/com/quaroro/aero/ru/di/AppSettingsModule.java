/*
 * Hilt module of the root (singleton) component: AppSettingsImpl, the DataStore-backed settings,
 * is what callers get when they ask for model.AppSettings. Written in Java so dagger-compiler,
 * which processes only Java sources here, generates its binding code.
 */
package com.quaroro.aero.ru.di;

import com.quaroro.aero.ru.model.AppSettings;
import com.quaroro.aero.ru.model.AppSettingsImpl;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import javax.inject.Singleton;

@Module
@InstallIn(SingletonComponent.class)
public abstract class AppSettingsModule {
  @Binds
  @Singleton
  public abstract AppSettings bindAppSettings(AppSettingsImpl impl);
}
