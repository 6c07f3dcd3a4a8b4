/*
 * Supplies the constant true for FlightsViewModel's KeyModule map entry through one shared
 * factory; get boxes what KeyModule.provide returns.
 */
package com.quaroro.aero.ru.ui.pages.flights;

import dagger.internal.Factory;

public final class FlightsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FlightsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FlightsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built when create first touches this holder, and the JVM's class initialization
   * makes that single construction thread-safe.
   */
  private static final class InstanceHolder {
    static final FlightsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FlightsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
