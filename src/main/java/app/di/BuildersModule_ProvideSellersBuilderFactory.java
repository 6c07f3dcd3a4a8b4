/*
 * Dagger factory of the flights component's SellersBuilder binding (checked in: Dagger generates nothing
 * for the Kotlin module): the SettingsItemsBuilder of the sellers rows, made by AppModule.provideSettingsItemsBuilder from
 * the Context, CommonPrefs and the locale flow.
 */
package app.di;

import android.content.Context;

import com.welvono.sdk.flights.ui.builders.SettingsItemsBuilder;
import com.welvono.sdk.internal.core.prefs.common.CommonPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Keeps no built instance: each get call asks AppModule again, so any reuse of a
 * SettingsItemsBuilder has to come from the component that wraps this factory.
 */
public final class BuildersModule_ProvideSellersBuilderFactory implements Factory<SettingsItemsBuilder> {
  private final Provider<Context> contextProvider;

  private final Provider<CommonPrefs> commonPrefsProvider;

  /**
   * Supplies the MutableStateFlow object itself rather than its current string, and that flow is
   * handed on unchanged to the builder.
   */
  private final Provider<MutableStateFlow<String>> localeProvider;

  private BuildersModule_ProvideSellersBuilderFactory(Provider<Context> contextProvider, Provider<CommonPrefs> commonPrefsProvider, Provider<MutableStateFlow<String>> localeProvider) {
    this.contextProvider = contextProvider;
    this.commonPrefsProvider = commonPrefsProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public SettingsItemsBuilder get() {
    // All three providers are resolved again on every get call, in argument order: context, prefs,
    // then the locale flow.
    return provideSellersBuilder(contextProvider.get(), commonPrefsProvider.get(), localeProvider.get());
  }

  /**
   * Only stores the three providers; none of them is resolved until get is called.
   */
  public static BuildersModule_ProvideSellersBuilderFactory create(Provider<Context> contextProvider, Provider<CommonPrefs> commonPrefsProvider, Provider<MutableStateFlow<String>> localeProvider) {
    return new BuildersModule_ProvideSellersBuilderFactory(contextProvider, commonPrefsProvider, localeProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if provideSettingsItemsBuilder returns
   * null, so a binding that may yield null is never handed out from here.
   */
  public static SettingsItemsBuilder provideSellersBuilder(Context context, CommonPrefs commonPrefs, MutableStateFlow<String> locale) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSettingsItemsBuilder(context, commonPrefs, locale));
  }
}
