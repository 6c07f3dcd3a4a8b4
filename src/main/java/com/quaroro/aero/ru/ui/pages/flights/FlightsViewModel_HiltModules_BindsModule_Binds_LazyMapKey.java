/*
 * Holds the lazy map key name for FlightsViewModel's BindsModule entry, plus a field of that type.
 */
package com.quaroro.aero.ru.ui.pages.flights;

public final class FlightsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.quaroro.aero.ru.ui.pages.flights.FlightsViewModel";
  static FlightsViewModel keepFieldType;
}
