/*
 * Registers LatestPricesViewModel in two Dagger map multibindings under one lazy class key.
 * BindsModule maps that key to the instance, widened to ViewModel. KeyModule maps the same key to
 * the constant true.
 */
package com.quaroro.aero.ru.ui.pages.trips.model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LatestPricesViewModel_HiltModules {
  private LatestPricesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LatestPricesViewModel.class)
    public abstract ViewModel binds(LatestPricesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LatestPricesViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
