/*
 * Describes a selectable country: its name, ISO code and region, its name translation and its
 * optional grammatical cases. It is stored in prefs with Gson.
 */
package com.welvono.sdk.internal.domain.info

import com.welvono.sdk.internal.domain.common.CasesDTO

public data class CountryDTO(
    val name: String,
    val code: String,
    val region: String,
    val nameTranslations: TranslationDTO,
    val cases: CasesDTO?
)
