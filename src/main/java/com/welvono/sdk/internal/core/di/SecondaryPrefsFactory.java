/*
 * Maps a Context to SharedPreferences via AppModule.INSTANCE.provideFavoriteFlightsPrefs. The
 * static create stores the Context provider, and get resolves it on each call.
 */
package com.welvono.sdk.internal.core.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SecondaryPrefsFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  private SecondaryPrefsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSecondaryPrefs(contextProvider.get());
  }

  public static SecondaryPrefsFactory create(Provider<Context> contextProvider) {
    return new SecondaryPrefsFactory(contextProvider);
  }

  public static SharedPreferences provideSecondaryPrefs(Context context) {
    // The module call runs again on every get, and a null result triggers a NullPointerException
    // from checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideFavoriteFlightsPrefs(context));
  }
}
