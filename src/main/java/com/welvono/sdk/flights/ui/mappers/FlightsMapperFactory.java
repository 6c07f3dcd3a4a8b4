/*
 * Produces a ResultsMapper from a CommonPrefs provider. Each get call reads the provider once and
 * constructs a new mapper with that value.
 */
package com.welvono.sdk.flights.ui.mappers;

import com.welvono.sdk.internal.core.prefs.common.CommonPrefs;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FlightsMapperFactory implements Factory<ResultsMapper> {
  private final Provider<CommonPrefs> prefsProvider;

  private FlightsMapperFactory(Provider<CommonPrefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public ResultsMapper get() {
    return newInstance(prefsProvider.get());
  }

  public static FlightsMapperFactory create(Provider<CommonPrefs> prefsProvider) {
    return new FlightsMapperFactory(prefsProvider);
  }

  /**
   * Lets a caller that already has prefs build a mapper without going through a provider.
   */
  public static ResultsMapper newInstance(CommonPrefs prefs) {
    return new ResultsMapper(prefs);
  }
}
