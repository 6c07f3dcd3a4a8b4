/*
 * Supplies the constant true for PriceCalendarViewModel's KeyModule map entry through one shared
 * factory; get boxes the primitive that KeyModule.provide returns.
 */
package com.quaroro.aero.ru.ui.pages.trips.model;

import dagger.internal.Factory;

public final class PriceCalendarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PriceCalendarViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PriceCalendarViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built on the first call to create, with JVM class initialization ensuring only one
   * is ever made.
   */
  private static final class InstanceHolder {
    static final PriceCalendarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PriceCalendarViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
