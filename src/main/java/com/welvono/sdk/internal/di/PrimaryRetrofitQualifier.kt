/*
 * Dagger qualifier of the primary flights Retrofit (built from the ApiRetrofitQualifier builder): prices and GraphQL services.
 */
package com.welvono.sdk.internal.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FUNCTION)
annotation class PrimaryRetrofitQualifier
