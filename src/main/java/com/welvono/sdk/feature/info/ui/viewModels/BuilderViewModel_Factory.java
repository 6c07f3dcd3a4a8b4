/*
 * Supplies BuilderViewModel objects to Dagger: get() takes an ItemBuilder from the stored provider
 * and passes it to newInstance, which calls the constructor.
 */
package com.welvono.sdk.feature.info.ui.viewModels;

import com.welvono.sdk.feature.info.ui.builders.ItemBuilder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BuilderViewModel_Factory implements Factory<BuilderViewModel> {
  private final Provider<ItemBuilder> builderProvider;

  private BuilderViewModel_Factory(Provider<ItemBuilder> builderProvider) {
    this.builderProvider = builderProvider;
  }

  @Override
  public BuilderViewModel get() {
    // The provider is queried on every call, and nothing is cached in this factory.
    return newInstance(builderProvider.get());
  }

  public static BuilderViewModel_Factory create(Provider<ItemBuilder> builderProvider) {
    return new BuilderViewModel_Factory(builderProvider);
  }

  public static BuilderViewModel newInstance(ItemBuilder builder) {
    return new BuilderViewModel(builder);
  }
}
