/*
 * Creates PriceChartViewModel objects from a PricesUseCase and a PriceChartBuilder, resolving both
 * providers each time get() is called and constructing through newInstance.
 */
package com.welvono.sdk.flights.ui.viewmodels;

import airports.PricesUseCase;

import com.welvono.sdk.flights.ui.builders.PriceChartBuilder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ViewDependencyFactory implements Factory<PriceChartViewModel> {
  private final Provider<PricesUseCase> pricesUseCaseProvider;

  private final Provider<PriceChartBuilder> priceChartBuilderProvider;

  private ViewDependencyFactory(Provider<PricesUseCase> pricesUseCaseProvider,
      Provider<PriceChartBuilder> priceChartBuilderProvider) {
    this.pricesUseCaseProvider = pricesUseCaseProvider;
    this.priceChartBuilderProvider = priceChartBuilderProvider;
  }

  @Override
  public PriceChartViewModel get() {
    return newInstance(pricesUseCaseProvider.get(), priceChartBuilderProvider.get());
  }

  /**
   * Only stores the providers. Nothing is resolved until get() runs, so the factory can be created
   * before the bound values are available.
   */
  public static ViewDependencyFactory create(Provider<PricesUseCase> pricesUseCaseProvider,
      Provider<PriceChartBuilder> priceChartBuilderProvider) {
    return new ViewDependencyFactory(pricesUseCaseProvider, priceChartBuilderProvider);
  }

  public static PriceChartViewModel newInstance(PricesUseCase pricesUseCase, PriceChartBuilder priceChartBuilder) {
    return new PriceChartViewModel(pricesUseCase, priceChartBuilder);
  }
}
