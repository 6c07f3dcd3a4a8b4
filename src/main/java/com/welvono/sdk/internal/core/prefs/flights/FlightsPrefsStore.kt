/*
 * The favorite flights store as the flights component receives it (FlightsDependencies.flightsPrefsStore)
 * and hands it to the favorites repository: the FlightPrefs of FavoriteFlightsPreferencesImpl.
 */
package com.welvono.sdk.internal.core.prefs.flights

interface FlightsPrefsStore : FlightPrefs
