/*
 * Dagger-style factory of SortViewModel, the view model of the sorting sheet (FilterSortFragment), for the flights component's
 * view-model map (the Kotlin class gets no generated factory). It needs no dependencies, so one
 * shared factory instance serves every request.
 */
package com.welvono.sdk.flights.di;

import com.welvono.sdk.flights.ui.viewmodels.SortViewModel;

import dagger.internal.Factory;

public final class SortViewModel_Factory implements Factory<SortViewModel> {
  @Override
  public SortViewModel get() {
    return newInstance();
  }

  public static SortViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SortViewModel newInstance() {
    return new SortViewModel();
  }

  private static final class InstanceHolder {
    static final SortViewModel_Factory INSTANCE = new SortViewModel_Factory();
  }
}
