/*
 * Registers LatestPricesViewModel in two Dagger map multibindings under one lazy class key.
 * BindsModule maps that key to the instance, widened to ViewModel. KeyModule maps the same key to
 * the constant true.
 *
 * The qualifiers HiltViewModelMap and HiltViewModelMap.KeySet put the entries in the maps Hilt's
 * view-model factory reads; without them the view model is never found.
 */
package com.quaroro.aero.ru.ui.pages.trips.model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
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
    @HiltViewModelMap
    public abstract ViewModel binds(LatestPricesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LatestPricesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
