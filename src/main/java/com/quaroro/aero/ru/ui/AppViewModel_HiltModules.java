/*
 * Registers AppViewModel in two Dagger map multibindings under the same lazy class key.
 * BindsModule maps the key to the instance, upcast to ViewModel. KeyModule maps the same key to
 * true.
 *
 * The qualifiers HiltViewModelMap and HiltViewModelMap.KeySet put the entries in the maps Hilt's
 * view-model factory reads; without them the view model is never found.
 */
package com.quaroro.aero.ru.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AppViewModel_HiltModules {
  private AppViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AppViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AppViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AppViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
