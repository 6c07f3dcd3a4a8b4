package com.welvono.sdk.flights.services.response

import com.welvono.sdk.internal.domain.flights.PlacesDTO
import com.welvono.sdk.internal.domain.flights.SearchAffiliateResponseDTO

/**
 * Extension to map a response body as a domain DTO object
 *
 */
internal fun SearchAffiliateResponseBody.toSearchAffiliateResponseDto() =
    SearchAffiliateResponseDTO(
        resultsUrl = resultsUrl,
        searchId = searchId,
        places = places?.mapPlaces() ?: PlacesDTO(
            airports = emptyMap(),
            cities = emptyMap(),
            countries = emptyMap()
        ),
        resultsTtlMs = resultsTtlMs
    )
