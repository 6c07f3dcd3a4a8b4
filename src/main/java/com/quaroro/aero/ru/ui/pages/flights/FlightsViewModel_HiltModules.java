/*
 * Registers FlightsViewModel in two Dagger map multibindings keyed lazily by its class.
 * BindsModule maps that key to the instance, exposed as a ViewModel. KeyModule maps the same key
 * to the constant true.
 *
 * The qualifiers HiltViewModelMap and HiltViewModelMap.KeySet put the entries in the maps Hilt's
 * view-model factory reads; without them the view model is never found.
 */
package com.quaroro.aero.ru.ui.pages.flights;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FlightsViewModel_HiltModules {
  private FlightsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FlightsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FlightsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FlightsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
