/*
 * Declares the method SingletonC implements below to inject a MainApplication from the root
 * component.
 */
package com.quaroro.aero.ru;

public interface MainApplication_GeneratedInjector {
  void injectMainApplication(MainApplication mainApplication);
}
