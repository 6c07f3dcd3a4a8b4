/*
 * Dagger qualifier of the SharedPreferences file "ta_favorite_flights_prefs" (favorite flights).
 */
package com.welvono.sdk.internal.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FUNCTION)
annotation class FavoriteFlightsPrefs
