/*
 * Declares the method through which Hilt's activity component injects a MainActivity.
 */
package com.quaroro.aero.ru;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
