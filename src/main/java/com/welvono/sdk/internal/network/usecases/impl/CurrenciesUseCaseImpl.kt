/*
 * Fetches currency info through CurrencyInfoApi and turns the NetworkResult into a Result holding
 * a CurrencyDTO list. Failures become AppException values through mapResult's default mapping.
 */
package com.welvono.sdk.internal.network.usecases.impl

import app.api.CurrencyInfoApi
import app.model.toCurrencyList
import app.repository.CurrencyRepository
import com.welvono.sdk.internal.di.LocaleQualifier
import com.welvono.sdk.internal.domain.info.CurrencyDTO
import com.welvono.sdk.internal.network.utils.mapResult
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

internal class CurrenciesUseCaseImpl @Inject constructor(
    private val currenciesService: CurrencyInfoApi,
    @LocaleQualifier
    private val locale: MutableStateFlow<String>
) : CurrencyRepository {

    override suspend fun fetchCurrencies(
    ): Result<List<CurrencyDTO>> {
        // locale.value is read on every call, so a locale change applies to the next fetch but not
        // to one already in flight; response headers are ignored.
        return currenciesService.fetchCurrencyInfo(
            locale = locale.value,
        ).mapResult(
            successModifier = { body, _ -> body.toCurrencyList() },
        )
    }
}
