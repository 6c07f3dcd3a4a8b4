/*
 * Creates FlightSearchViewModel objects that need no dependencies, through one shared factory
 * instance.
 */
package com.welvono.sdk.flights.ui.viewmodels;

import dagger.internal.Factory;

public final class NoArgViewModelFactory implements Factory<FlightSearchViewModel> {
  @Override
  public FlightSearchViewModel get() {
    return newInstance();
  }

  public static NoArgViewModelFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FlightSearchViewModel newInstance() {
    return new FlightSearchViewModel();
  }

  /**
   * The JVM initializes this holder on first access to INSTANCE, so create lazily returns the same
   * factory on every call without locking.
   */
  private static final class InstanceHolder {
    static final NoArgViewModelFactory INSTANCE = new NoArgViewModelFactory();
  }
}
