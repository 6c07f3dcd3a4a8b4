/*
 * Turns a Context into SharedPreferences through AppModule.INSTANCE.provideCommonPrefs. Other
 * factories in this package also produce SharedPreferences from a Context; they differ only in
 * which module method they call.
 */
package com.welvono.sdk.internal.core.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DefaultPrefsFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  private DefaultPrefsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideDefaultPrefs(contextProvider.get());
  }

  public static DefaultPrefsFactory create(Provider<Context> contextProvider) {
    return new DefaultPrefsFactory(contextProvider);
  }

  public static SharedPreferences provideDefaultPrefs(Context context) {
    // A null from the module method makes checkNotNullFromProvides throw a NullPointerException
    // instead of returning null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideCommonPrefs(context));
  }
}
