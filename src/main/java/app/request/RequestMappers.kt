/*
 * Maps the affiliate search DTO tree into the Gson-annotated AffiliateRequest model, field by
 * field. toAffiliateRequest is the root: it hands client features and search params to their own
 * mappers. toSearchParams in turn maps each direction through toDirectionsList and the passenger
 * counts through toPassengers. Scalar fields and the languages map pass through unchanged.
 */
package app.request

import com.welvono.sdk.internal.domain.flights.ClientFeaturesRequestDTO
import com.welvono.sdk.internal.domain.flights.DirectionsRequestDTO
import com.welvono.sdk.internal.domain.flights.PassengersRequestDTO
import com.welvono.sdk.internal.domain.flights.SearchAffiliateRequestDTO
import com.welvono.sdk.internal.domain.flights.SearchParamsRequestDTO

internal fun SearchAffiliateRequestDTO.toAffiliateRequest() = AffiliateRequest(
    citizenship = this.citizenship,
    clientFeatures = this.clientFeatures.toClientFeatures(),
    host = this.host,
    marker = this.marker,
    currencyCode = this.currencyCode,
    languages = this.languages,
    marketCode = this.marketCode,
    searchParams = this.searchParams.toSearchParams(),
    signature = this.signature
)

internal fun ClientFeaturesRequestDTO.toClientFeatures() = ClientFeatures(
    badges = this.badges
)

internal fun SearchParamsRequestDTO.toSearchParams() = SearchParams(
    directions = this.directions.toDirectionsList(),
    passengers = this.passengers.toPassengers(),
    tripClass = this.tripClass
)

internal fun DirectionsRequestDTO.toDirections() = Directions(
    date = this.date,
    destination = this.destination,
    origin = this.origin,
    isDestinationAirport = this.isDestinationAirport,
    isOriginAirport = this.isOriginAirport
)

internal fun PassengersRequestDTO.toPassengers() = Passengers(
    adults = this.adults,
    children = this.children,
    infants = this.infants
)

/**
 * Keeps the order of the directions, so the order of legs in the request matches the DTO list.
 */
internal fun List<DirectionsRequestDTO>.toDirectionsList() = this.map { it.toDirections() }
