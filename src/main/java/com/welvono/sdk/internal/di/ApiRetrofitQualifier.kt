/*
 * Dagger qualifier of the Retrofit.Builder that decodes bodies with ResponseBodyConverterFactory (GraphQL and raw-string calls), as opposed to the unqualified Gson builder.
 */
package com.welvono.sdk.internal.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FUNCTION)
annotation class ApiRetrofitQualifier
