/*
 * Produces SharedPreferences from a Context through AppModule.INSTANCE.provideFlightsPrefs. The
 * static create stores the provider, and get resolves the Context each call before delegating.
 */
package com.welvono.sdk.internal.core.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TertiaryPrefsFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  private TertiaryPrefsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideTertiaryPrefs(contextProvider.get());
  }

  public static TertiaryPrefsFactory create(Provider<Context> contextProvider) {
    return new TertiaryPrefsFactory(contextProvider);
  }

  public static SharedPreferences provideTertiaryPrefs(Context context) {
    // The module method is invoked afresh on each get, and a null return makes
    // checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideFlightsPrefs(context));
  }
}
