/*
 * Binds CurrenciesUseCaseImpl as CurrencyRepository; the @Singleton on the binding makes all
 * consumers share one instance, although the class itself is unscoped.
 */
package com.welvono.sdk.internal.network.di

import app.repository.CurrencyRepository
import com.welvono.sdk.internal.network.usecases.impl.CurrenciesUseCaseImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
internal interface NetworkBindingsModule {

    @Binds
    @Singleton
    fun bindCurrencyRepository(
        impl: CurrenciesUseCaseImpl
    ): CurrencyRepository
}
