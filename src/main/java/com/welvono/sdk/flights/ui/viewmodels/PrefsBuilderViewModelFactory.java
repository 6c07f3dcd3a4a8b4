/*
 * Constructs CalendarViewModel instances from a PricesUseCase, a CalendarPriceItemsBuilder and
 * CommonPrefs. All three providers are resolved whenever get() is called and passed through
 * newInstance.
 */
package com.welvono.sdk.flights.ui.viewmodels;

import airports.PricesUseCase;

import com.welvono.sdk.flights.ui.builders.CalendarPriceItemsBuilder;
import com.welvono.sdk.internal.core.prefs.common.CommonPrefs;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PrefsBuilderViewModelFactory implements Factory<CalendarViewModel> {
  /**
   * This provider supplies the PricesUseCase that becomes the first constructor argument, despite
   * the field name viewParamsProvider.
   */
  private final Provider<PricesUseCase> viewParamsProvider;

  private final Provider<CalendarPriceItemsBuilder> calendarItemsBuilderProvider;

  private final Provider<CommonPrefs> commonPrefsProvider;

  private PrefsBuilderViewModelFactory(Provider<PricesUseCase> viewParamsProvider,
      Provider<CalendarPriceItemsBuilder> calendarItemsBuilderProvider,
      Provider<CommonPrefs> commonPrefsProvider) {
    this.viewParamsProvider = viewParamsProvider;
    this.calendarItemsBuilderProvider = calendarItemsBuilderProvider;
    this.commonPrefsProvider = commonPrefsProvider;
  }

  @Override
  public CalendarViewModel get() {
    // Arguments are fetched in the order prices use case, items builder, prefs, which matches the
    // parameter order of newInstance and the constructor. Each call resolves them anew and returns
    // a separate view model.
    return newInstance(viewParamsProvider.get(), calendarItemsBuilderProvider.get(), commonPrefsProvider.get());
  }

  public static PrefsBuilderViewModelFactory create(Provider<PricesUseCase> viewParamsProvider,
      Provider<CalendarPriceItemsBuilder> calendarItemsBuilderProvider,
      Provider<CommonPrefs> commonPrefsProvider) {
    return new PrefsBuilderViewModelFactory(viewParamsProvider, calendarItemsBuilderProvider, commonPrefsProvider);
  }

  public static CalendarViewModel newInstance(PricesUseCase pricesUseCase, CalendarPriceItemsBuilder calendarPriceItemsBuilder,
      CommonPrefs commonPrefs) {
    return new CalendarViewModel(pricesUseCase, calendarPriceItemsBuilder, commonPrefs);
  }
}
