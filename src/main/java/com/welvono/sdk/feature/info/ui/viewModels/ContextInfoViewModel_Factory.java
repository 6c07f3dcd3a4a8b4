/*
 * Supplies ContextInfoViewModel objects to Dagger: get() pulls a Context, a CountriesUseCase and a
 * CountryItemBuilder from the three stored providers and passes them to newInstance, which calls
 * the view model constructor. The private constructor leaves create() as the only way to obtain a
 * factory.
 */
package com.welvono.sdk.feature.info.ui.viewModels;

import android.content.Context;

import com.welvono.sdk.feature.info.ui.builders.CountryItemBuilder;
import com.welvono.sdk.feature.info.usecases.CountriesUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContextInfoViewModel_Factory implements Factory<ContextInfoViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<CountriesUseCase> infoDependencyProvider;

  private final Provider<CountryItemBuilder> builderProvider;

  private ContextInfoViewModel_Factory(Provider<Context> contextProvider,
      Provider<CountriesUseCase> infoDependencyProvider,
      Provider<CountryItemBuilder> builderProvider) {
    this.contextProvider = contextProvider;
    this.infoDependencyProvider = infoDependencyProvider;
    this.builderProvider = builderProvider;
  }

  @Override
  public ContextInfoViewModel get() {
    // Each call asks every provider again, so instances are shared between view models only if the
    // providers themselves return the same object.
    return newInstance(contextProvider.get(), infoDependencyProvider.get(), builderProvider.get());
  }

  public static ContextInfoViewModel_Factory create(Provider<Context> contextProvider,
      Provider<CountriesUseCase> infoDependencyProvider,
      Provider<CountryItemBuilder> builderProvider) {
    return new ContextInfoViewModel_Factory(contextProvider, infoDependencyProvider, builderProvider);
  }

  /**
   * Static, so a caller that already holds the three values can build the view model without a
   * factory; the arguments must follow the constructor's order.
   */
  public static ContextInfoViewModel newInstance(Context context,
      CountriesUseCase infoDependency, CountryItemBuilder builder) {
    return new ContextInfoViewModel(context, infoDependency, builder);
  }
}
