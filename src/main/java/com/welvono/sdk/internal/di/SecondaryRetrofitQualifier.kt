/*
 * Dagger qualifier of the secondary flights Retrofit (built from the Gson builder): search, places, geo-IP and buy-link services.
 */
package com.welvono.sdk.internal.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FUNCTION)
annotation class SecondaryRetrofitQualifier
