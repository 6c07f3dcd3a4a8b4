/*
 * Provides a ServiceProvider by passing a Context to AppModule.INSTANCE.provideDeviceInfo. The
 * static create stores the Context provider, and get resolves it per call.
 */
package com.welvono.sdk.internal.core.di;

import android.content.Context;

import com.welvono.sdk.internal.core.utils.ServiceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ServiceFactory implements Factory<ServiceProvider> {
  private final Provider<Context> contextProvider;

  private ServiceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ServiceProvider get() {
    return provideService(contextProvider.get());
  }

  public static ServiceFactory create(Provider<Context> contextProvider) {
    return new ServiceFactory(contextProvider);
  }

  public static ServiceProvider provideService(Context context) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException, so
    // consumers never receive a null ServiceProvider.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDeviceInfo(context));
  }
}
