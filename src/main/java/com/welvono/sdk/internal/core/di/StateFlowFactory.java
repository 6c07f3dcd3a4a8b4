/*
 * Supplies a MutableStateFlow of strings built from a Context by
 * AppModule.INSTANCE.provideLocaleFlow. Several use case factories take such a flow, so what this
 * factory returns decides what they receive.
 */
package com.welvono.sdk.internal.core.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class StateFlowFactory implements Factory<MutableStateFlow<String>> {
  private final Provider<Context> contextProvider;

  private StateFlowFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MutableStateFlow<String> get() {
    return provideStateFlow(contextProvider.get());
  }

  public static StateFlowFactory create(Provider<Context> contextProvider) {
    return new StateFlowFactory(contextProvider);
  }

  public static MutableStateFlow<String> provideStateFlow(Context context) {
    // Every get calls the module method again. Whether the same flow object comes back is up to
    // provideLocaleFlow. A null result raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideLocaleFlow(context));
  }
}
