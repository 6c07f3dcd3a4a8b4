/*
 * Holds the lazy map key name for LatestPricesViewModel's BindsModule entry, beside a field of
 * that type.
 */
package com.quaroro.aero.ru.ui.pages.trips.model;

public final class LatestPricesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.quaroro.aero.ru.ui.pages.trips.model.LatestPricesViewModel";
  static LatestPricesViewModel keepFieldType;
}
