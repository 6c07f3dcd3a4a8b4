/*
 * Holds the lazy map key name for PriceCalendarViewModel's BindsModule entry, alongside a field of
 * that type.
 */
package com.quaroro.aero.ru.ui.pages.trips.model;

public final class PriceCalendarViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.quaroro.aero.ru.ui.pages.trips.model.PriceCalendarViewModel";
  static PriceCalendarViewModel keepFieldType;
}
