/*
 * Dagger qualifier of the SharedPreferences file "ta_common_prefs" (currency, country, language, price display, device id). The name is the one the modules use.
 */
package com.welvono.sdk.internal.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FUNCTION)
annotation class CalendarPriceItem
