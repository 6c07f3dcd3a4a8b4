/*
 * Supplies SearchFilterUseCase objects to Dagger: get() draws a tariff.AdditionalTariffInfo, a
 * CommonPrefs and a MutableStateFlow<String> from the stored providers, and newInstance passes
 * them in that order to the use case constructor. The private constructor means factories come
 * only from create().
 */
package com.welvono.sdk.feature.info.usecases.impl;

import com.welvono.sdk.internal.core.prefs.common.CommonPrefs;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class SearchFilterUseCase_Factory implements Factory<SearchFilterUseCase> {
  private final Provider<tariff.AdditionalTariffInfo> dependencyProvider;

  private final Provider<CommonPrefs> prefsProvider;

  /**
   * The query flow arrives through a provider, so the use case observes the same flow as other
   * holders only when that binding hands out one shared instance.
   */
  private final Provider<MutableStateFlow<String>> queryFlowProvider;

  private SearchFilterUseCase_Factory(Provider<tariff.AdditionalTariffInfo> dependencyProvider,
      Provider<CommonPrefs> prefsProvider, Provider<MutableStateFlow<String>> queryFlowProvider) {
    this.dependencyProvider = dependencyProvider;
    this.prefsProvider = prefsProvider;
    this.queryFlowProvider = queryFlowProvider;
  }

  @Override
  public SearchFilterUseCase get() {
    return newInstance(dependencyProvider.get(), prefsProvider.get(), queryFlowProvider.get());
  }

  public static SearchFilterUseCase_Factory create(
      Provider<tariff.AdditionalTariffInfo> dependencyProvider, Provider<CommonPrefs> prefsProvider,
      Provider<MutableStateFlow<String>> queryFlowProvider) {
    return new SearchFilterUseCase_Factory(dependencyProvider, prefsProvider, queryFlowProvider);
  }

  public static SearchFilterUseCase newInstance(tariff.AdditionalTariffInfo dependency,
      CommonPrefs prefs, MutableStateFlow<String> queryFlow) {
    return new SearchFilterUseCase(dependency, prefs, queryFlow);
  }
}
