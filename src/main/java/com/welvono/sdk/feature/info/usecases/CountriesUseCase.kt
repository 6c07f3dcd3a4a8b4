/*
 * Loads the list of countries in a language, with success or failure carried in Kotlin's Result.
 */
package com.welvono.sdk.feature.info.usecases

import com.welvono.sdk.internal.domain.info.CountryDTO

interface CountriesUseCase {
    /**
     * [locale] is the language code of the names ("en", "fr"); null asks in the device language.
     */
    suspend fun fetchCountries(locale: String?): Result<List<CountryDTO>>
}
