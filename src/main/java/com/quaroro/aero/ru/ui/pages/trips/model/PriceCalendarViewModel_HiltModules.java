/*
 * Registers PriceCalendarViewModel in two Dagger map multibindings that share a lazy class key.
 * BindsModule maps that key to the instance as a ViewModel. KeyModule maps the same key to the
 * constant true.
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

public final class PriceCalendarViewModel_HiltModules {
  private PriceCalendarViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PriceCalendarViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PriceCalendarViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PriceCalendarViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
