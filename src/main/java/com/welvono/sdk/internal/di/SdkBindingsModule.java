/*
 * Interface bindings of the SDK's graph: analytics (Analytics and AnalyticsTracker, one shared
 * FirebaseAnalyticsTracker) and the countries use case.
 */
package com.welvono.sdk.internal.di;

import com.welvono.sdk.feature.info.usecases.CountriesUseCase;
import com.welvono.sdk.feature.info.usecases.impl.CountriesUseCaseImpl;
import com.welvono.sdk.internal.analytics.Analytics;
import com.welvono.sdk.internal.analytics.AnalyticsTracker;
import com.welvono.sdk.internal.analytics.FirebaseAnalyticsTracker;

import javax.inject.Singleton;

import dagger.Binds;
import dagger.Module;

@Module
public interface SdkBindingsModule {

  @Binds
  @Singleton
  Analytics bindAnalytics(FirebaseAnalyticsTracker tracker);

  @Binds
  AnalyticsTracker bindAnalyticsTracker(Analytics analytics);

  @Binds
  CountriesUseCase bindCountriesUseCase(CountriesUseCaseImpl impl);
}
