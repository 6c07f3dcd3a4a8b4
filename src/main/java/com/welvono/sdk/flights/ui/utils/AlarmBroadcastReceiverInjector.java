/*
 * Puts a FlightsPreferences value into an AlarmBroadcastReceiver. create wraps the provider in an
 * injector, because the constructor is private. injectMembers reads the provider and assigns the
 * result to the receiver's field.
 */
package com.welvono.sdk.flights.ui.utils;

import com.welvono.sdk.internal.core.prefs.flights.FlightsPreferences;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AlarmBroadcastReceiverInjector implements MembersInjector<AlarmBroadcastReceiver> {
  private final Provider<FlightsPreferences> flightsPreferencesProvider;

  private AlarmBroadcastReceiverInjector(
      Provider<FlightsPreferences> flightsPreferencesProvider) {
    this.flightsPreferencesProvider = flightsPreferencesProvider;
  }

  @Override
  public void injectMembers(AlarmBroadcastReceiver instance) {
    // The provider is read on every call, so each receiver instance that is injected gets whatever
    // value the provider returns at that moment.
    injectFlightsPreferences(instance, flightsPreferencesProvider.get());
  }

  public static MembersInjector<AlarmBroadcastReceiver> create(
      Provider<FlightsPreferences> flightsPreferencesProvider) {
    return new AlarmBroadcastReceiverInjector(flightsPreferencesProvider);
  }

  public static void injectFlightsPreferences(AlarmBroadcastReceiver instance,
      FlightsPreferences flightsPreferences) {
    instance.flightsPreferences = flightsPreferences;
  }
}
