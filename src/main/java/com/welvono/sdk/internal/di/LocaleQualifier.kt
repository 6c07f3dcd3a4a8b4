/*
 * Dagger qualifier of the app-wide MutableStateFlow<String> holding the device language code ("en", "fr"), which LocaleChangeReceiver updates.
 */
package com.welvono.sdk.internal.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FUNCTION)
annotation class LocaleQualifier
