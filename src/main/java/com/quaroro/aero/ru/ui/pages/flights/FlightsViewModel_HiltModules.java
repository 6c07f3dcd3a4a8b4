/*
 * Registers FlightsViewModel in two Dagger map multibindings keyed lazily by its class.
 * BindsModule maps that key to the instance, exposed as a ViewModel. KeyModule maps the same key
 * to the constant true.
 */
package com.quaroro.aero.ru.ui.pages.flights;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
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
    public abstract ViewModel binds(FlightsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FlightsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
