/*
 * The SDK's app-wide Dagger component, built once by DependencyGraph.create from the application
 * context and the SDK's coroutine scope: preferences, network, currencies, countries and analytics.
 * It injects TravelSdkInitializer and LocaleChangeReceiver and is the FlightsDependencies of the
 * flights component.
 */
package com.welvono.sdk.internal.di;

import android.content.Context;

import com.welvono.sdk.config.TravelSdkInitializer;
import com.welvono.sdk.internal.core.utils.LocaleChangeReceiver;
import com.welvono.sdk.internal.network.di.NetworkBindingsModule;

import javax.inject.Singleton;

import dagger.BindsInstance;
import dagger.Component;
import kotlinx.coroutines.CoroutineScope;

@Singleton
@Component(modules = {
    SdkCoreModule.class,
    SdkNetworkModule.class,
    NetworkBindingsModule.class,
    SdkBindingsModule.class
})
public interface SdkComponent extends FlightsDependencies {

  void inject(TravelSdkInitializer initializer);

  void inject(LocaleChangeReceiver receiver);

  @Component.Factory
  interface Factory {
    SdkComponent create(@BindsInstance Context context, @BindsInstance CoroutineScope scope);
  }
}
