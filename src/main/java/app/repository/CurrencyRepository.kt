/*
 * Contract for loading currencies, with success or failure carried in Kotlin's Result.
 */
package app.repository

import com.welvono.sdk.internal.domain.info.CurrencyDTO

interface CurrencyRepository {
    suspend fun fetchCurrencies(): Result<List<CurrencyDTO>>
}
