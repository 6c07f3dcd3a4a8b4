/*
 * Gives the lazy map key name for AppViewModel's BindsModule entry, next to a field of that type.
 */
package com.quaroro.aero.ru.ui;

public final class AppViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.quaroro.aero.ru.ui.AppViewModel";
  static AppViewModel keepFieldType;
}
