/*
 * Dagger qualifier of the SharedPreferences file "ta_flights_prefs" (last search, results-outdated flag).
 */
package com.welvono.sdk.internal.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FUNCTION)
annotation class FlightsPrefs
