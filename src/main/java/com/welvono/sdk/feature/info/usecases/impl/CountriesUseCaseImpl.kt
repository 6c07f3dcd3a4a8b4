/*
 * Fetches the countries through CountriesApi in the given language, or in the current locale
 * language when none is given, and maps the records to CountryDTOs, dropping unusable ones. Failures
 * become AppException values through mapResult (an HTTP error keeps its status code).
 */
package com.welvono.sdk.feature.info.usecases.impl

import app.api.CountriesApi
import app.country.mapper.toCountryDTOs
import com.welvono.sdk.feature.info.usecases.CountriesUseCase
import com.welvono.sdk.internal.di.LocaleQualifier
import com.welvono.sdk.internal.domain.info.CountryDTO
import com.welvono.sdk.internal.network.utils.mapResult
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

internal class CountriesUseCaseImpl @Inject constructor(
    private val countriesService: CountriesApi,
    @LocaleQualifier
    private val locale: MutableStateFlow<String>
) : CountriesUseCase {

    override suspend fun fetchCountries(locale: String?): Result<List<CountryDTO>> {
        return countriesService.fetchCountries(
            locale = locale ?: this.locale.value,
        ).mapResult(
            successModifier = { body, _ -> body.toCountryDTOs() },
        )
    }
}
