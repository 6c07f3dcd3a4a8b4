/*
 * Java face of the core Kotlin module (com.welvono.sdk.internal.core.di.AppModule) for Dagger, which
 * generates nothing for Kotlin @Provides: each binding goes through the checked-in factory of that
 * module method (or the method itself where none is checked in), with the same qualifiers and
 * scopes. The three SharedPreferences files, Gson, the locale flow, the SDK version, the device-info
 * holder and the common, flights and favorite-flights preference stores.
 */
package com.welvono.sdk.internal.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.welvono.sdk.internal.core.di.AppModule;
import com.welvono.sdk.internal.core.di.CommonPrefsFactory;
import com.welvono.sdk.internal.core.di.DefaultPrefsFactory;
import com.welvono.sdk.internal.core.di.FlightSettingsPrefsFactory;
import com.welvono.sdk.internal.core.di.SecondaryPrefsFactory;
import com.welvono.sdk.internal.core.di.ServiceFactory;
import com.welvono.sdk.internal.core.di.StateFlowFactory;
import com.welvono.sdk.internal.core.di.TertiaryPrefsFactory;
import com.welvono.sdk.internal.core.prefs.common.CommonPrefs;
import com.welvono.sdk.internal.core.prefs.flights.FlightPrefs;
import com.welvono.sdk.internal.core.prefs.flights.FlightsPreferences;
import com.welvono.sdk.internal.core.prefs.flights.FlightsPrefsStore;
import com.welvono.sdk.internal.core.utils.ServiceProvider;

import javax.inject.Singleton;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import kotlinx.coroutines.flow.MutableStateFlow;

@Module
public abstract class SdkCoreModule {

  private SdkCoreModule() {
  }

  @Provides
  @FavoriteFlightsPrefs
  @Singleton
  static SharedPreferences provideFavoriteFlightsPrefs(Context context) {
    return SecondaryPrefsFactory.provideSecondaryPrefs(context);
  }

  @Provides
  @CalendarPriceItem
  @Singleton
  static SharedPreferences provideCommonPrefs(Context context) {
    return DefaultPrefsFactory.provideDefaultPrefs(context);
  }

  @Provides
  @FlightsPrefs
  @Singleton
  static SharedPreferences provideFlightsPrefs(Context context) {
    return TertiaryPrefsFactory.provideTertiaryPrefs(context);
  }

  @Provides
  @LocaleQualifier
  @Singleton
  static MutableStateFlow<String> provideLocaleFlow(Context context) {
    return StateFlowFactory.provideStateFlow(context);
  }

  @Provides
  @Singleton
  static ServiceProvider provideDeviceInfo(Context context) {
    return ServiceFactory.provideService(context);
  }

  @Provides
  @Singleton
  static CommonPrefs provideCommonPreferences(@CalendarPriceItem SharedPreferences commonPrefs, Gson gson) {
    return CommonPrefsFactory.provideCommonPrefs(commonPrefs, gson);
  }

  /**
   * The favorite flights store; FlightPrefs is bound to this same instance.
   */
  @Provides
  @Singleton
  static FlightsPrefsStore provideFavoriteFlightsPreferences(@FavoriteFlightsPrefs SharedPreferences favoriteFlightPrefs, Gson gson) {
    return AppModule.INSTANCE.provideFavoriteFlightsPreferences(favoriteFlightPrefs, gson);
  }

  @Binds
  abstract FlightPrefs bindFavoriteFlightsPreferences(FlightsPrefsStore store);

  @Provides
  @Singleton
  static FlightsPreferences provideFlightsPreferences(@FlightsPrefs SharedPreferences flightPrefs, Gson gson) {
    return FlightSettingsPrefsFactory.provideFlightSettings(flightPrefs, gson);
  }

  @Provides
  @SdkVersion
  @Singleton
  static String provideSdkVersion() {
    return AppModule.INSTANCE.provideSdkVersion();
  }

  @Provides
  @Singleton
  static Gson provideGson() {
    return AppModule.INSTANCE.provideGson();
  }
}
