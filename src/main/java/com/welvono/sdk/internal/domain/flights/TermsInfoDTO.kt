/*
 * One fare term, holding only its optional penalty information from config.
 */
package com.welvono.sdk.internal.domain.flights

data class TermsInfoDTO(
    val isFromConfig: IsFromConfigDTO?
)
