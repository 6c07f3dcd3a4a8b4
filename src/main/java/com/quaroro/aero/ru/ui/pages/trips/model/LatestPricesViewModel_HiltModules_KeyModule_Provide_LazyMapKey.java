/*
 * Holds the lazy map key name for LatestPricesViewModel's KeyModule entry, beside a field of that
 * type.
 */
package com.quaroro.aero.ru.ui.pages.trips.model;

public final class LatestPricesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.quaroro.aero.ru.ui.pages.trips.model.LatestPricesViewModel";
  static LatestPricesViewModel keepFieldType;
}
