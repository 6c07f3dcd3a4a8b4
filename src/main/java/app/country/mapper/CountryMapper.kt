/*
 * Converts raw country source records into CountryDTO objects, returning null for any record
 * missing required data. The list helper relies on that null to drop incomplete entries, while
 * translation and grammatical cases are converted by their own helpers.
 */
package app.country.mapper

import com.welvono.sdk.internal.domain.common.CasesDTO
import com.welvono.sdk.internal.domain.info.CountryDTO
import com.welvono.sdk.internal.domain.info.TranslationDTO

internal fun CountrySource.toCountryDTO(): CountryDTO? {
    // A present translation with a null or empty value also rejects the record; cases alone are
    // optional.
    if (name == null || code == null || translation == null || translation.value.isNullOrEmpty() || region == null) {
        return null
    }
    return CountryDTO(
        name = name, code = code, region = region, nameTranslations = translation.toTranslationDTO(), cases = cases?.toCasesDTO()
    )
}

internal fun TranslationSource.toTranslationDTO(): TranslationDTO =
    TranslationDTO(value)

internal fun CasesSource.toCasesDTO(): CasesDTO {
    return CasesDTO(
        nominative, genitive, dative, accusative, instrumental, prepositional
    )
}

internal fun List<CountrySource>.toCountryDTOs(): List<CountryDTO> =
    mapNotNull { it.toCountryDTO() }
