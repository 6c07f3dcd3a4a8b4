/*
 * Supplies the constant true for LatestPricesViewModel's KeyModule map entry through one shared
 * factory; get boxes what KeyModule.provide returns.
 */
package com.quaroro.aero.ru.ui.pages.trips.model;

import dagger.internal.Factory;

public final class LatestPricesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LatestPricesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LatestPricesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created once, when create first reaches this holder, relying on JVM class
   * initialization for thread safety.
   */
  private static final class InstanceHolder {
    static final LatestPricesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LatestPricesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
