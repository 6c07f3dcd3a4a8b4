/*
 * Provides CommonPrefs by handing a SharedPreferences and a Gson to
 * AppModule.INSTANCE.provideCommonPreferences. The static create stores the providers, get
 * resolves both on each call, and provideCommonPrefs does the delegation and the null check.
 */
package com.welvono.sdk.internal.core.di;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import com.welvono.sdk.internal.core.prefs.common.CommonPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CommonPrefsFactory implements Factory<CommonPrefs> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Gson> gsonProvider;

  private CommonPrefsFactory(Provider<SharedPreferences> preferencesProvider,
      Provider<Gson> gsonProvider) {
    this.preferencesProvider = preferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CommonPrefs get() {
    return provideCommonPrefs(preferencesProvider.get(), gsonProvider.get());
  }

  public static CommonPrefsFactory create(Provider<SharedPreferences> preferencesProvider,
      Provider<Gson> gsonProvider) {
    return new CommonPrefsFactory(preferencesProvider, gsonProvider);
  }

  public static CommonPrefs provideCommonPrefs(SharedPreferences preferences, Gson gson) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null CommonPrefs never reaches a consumer and the failure surfaces at injection time
    // instead.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideCommonPreferences(preferences, gson));
  }
}
