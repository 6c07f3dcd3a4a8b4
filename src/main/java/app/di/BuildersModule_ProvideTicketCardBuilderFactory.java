/*
 * Dagger factory of the flights component's TicketCardBuilder binding (checked in: Dagger generates nothing
 * for the Kotlin module): the TicketItemsBuilder of the ticket card rows, made by AppModule.provideTicketItemsBuilder from
 * the Context, CommonPrefs and the locale flow.
 */
package app.di;

import android.content.Context;

import com.welvono.sdk.flights.ui.builders.TicketItemsBuilder;
import com.welvono.sdk.internal.core.prefs.common.CommonPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Stores providers instead of values, so a ticket builder built later sees whatever context, prefs
 * and flow the providers return at that moment.
 */
public final class BuildersModule_ProvideTicketCardBuilderFactory implements Factory<TicketItemsBuilder> {
  private final Provider<Context> contextProvider;

  private final Provider<CommonPrefs> commonPrefsProvider;

  /**
   * Resolves to the shared MutableStateFlow of locale strings and is passed on whole rather than
   * as a snapshot value.
   */
  private final Provider<MutableStateFlow<String>> localeProvider;

  private BuildersModule_ProvideTicketCardBuilderFactory(Provider<Context> contextProvider, Provider<CommonPrefs> commonPrefsProvider, Provider<MutableStateFlow<String>> localeProvider) {
    this.contextProvider = contextProvider;
    this.commonPrefsProvider = commonPrefsProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public TicketItemsBuilder get() {
    // Each get call pulls fresh values from all three providers and builds through the static
    // method below, so both paths share one null check.
    return provideTicketCardBuilder(contextProvider.get(), commonPrefsProvider.get(), localeProvider.get());
  }

  /**
   * Builds the factory without touching any provider; resolution waits until the first get.
   */
  public static BuildersModule_ProvideTicketCardBuilderFactory create(Provider<Context> contextProvider, Provider<CommonPrefs> commonPrefsProvider, Provider<MutableStateFlow<String>> localeProvider) {
    return new BuildersModule_ProvideTicketCardBuilderFactory(contextProvider, commonPrefsProvider, localeProvider);
  }

  public static TicketItemsBuilder provideTicketCardBuilder(Context context, CommonPrefs commonPrefs, MutableStateFlow<String> locale) {
    // A null from provideTicketItemsBuilder fails right here with a NullPointerException from
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideTicketItemsBuilder(context, commonPrefs, locale));
  }
}
