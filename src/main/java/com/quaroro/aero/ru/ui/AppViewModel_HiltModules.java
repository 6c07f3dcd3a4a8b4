/*
 * Registers AppViewModel in two Dagger map multibindings under the same lazy class key.
 * BindsModule maps the key to the instance, upcast to ViewModel. KeyModule maps the same key to
 * true.
 */
package com.quaroro.aero.ru.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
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
    public abstract ViewModel binds(AppViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AppViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
