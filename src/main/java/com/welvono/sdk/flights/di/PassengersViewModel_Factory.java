/*
 * Dagger-style factory of PassengersViewModel, the view model of the passengers picker (PassengersFragment), for the flights component's
 * view-model map (the Kotlin class gets no generated factory). It needs no dependencies, so one
 * shared factory instance serves every request.
 */
package com.welvono.sdk.flights.di;

import com.welvono.sdk.flights.ui.viewmodels.PassengersViewModel;

import dagger.internal.Factory;

public final class PassengersViewModel_Factory implements Factory<PassengersViewModel> {
  @Override
  public PassengersViewModel get() {
    return newInstance();
  }

  public static PassengersViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PassengersViewModel newInstance() {
    return new PassengersViewModel();
  }

  private static final class InstanceHolder {
    static final PassengersViewModel_Factory INSTANCE = new PassengersViewModel_Factory();
  }
}
