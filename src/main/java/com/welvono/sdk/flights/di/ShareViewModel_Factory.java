/*
 * Dagger-style factory of ShareViewModel, the view model of the share dialog (ShareDialog), for the flights component's
 * view-model map (the Kotlin class gets no generated factory). It needs no dependencies, so one
 * shared factory instance serves every request.
 */
package com.welvono.sdk.flights.di;

import com.welvono.sdk.flights.ui.viewmodels.ShareViewModel;

import dagger.internal.Factory;

public final class ShareViewModel_Factory implements Factory<ShareViewModel> {
  @Override
  public ShareViewModel get() {
    return newInstance();
  }

  public static ShareViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShareViewModel newInstance() {
    return new ShareViewModel();
  }

  private static final class InstanceHolder {
    static final ShareViewModel_Factory INSTANCE = new ShareViewModel_Factory();
  }
}
