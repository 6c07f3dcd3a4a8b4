/*
 * Converts a raw flight search response into the SDK's DTO tree, dropping any record that lacks
 * required fields instead of throwing. mapSearchResults is the entry point: it fans out to list
 * and map helpers, which call a per-record mapper on each element and discard null results with
 * mapNotNull. Each mapper that can reject input first runs a matching private isValid predicate
 * and returns null when it fails; the !! assertions that follow are safe only because that
 * predicate already checked the same fields, so the two must be kept in step. Nested required
 * parts are checked by the parent predicate, so one bad part drops the whole record, while
 * optional parts are mapped with safe calls and stay null when absent.
 */
package com.welvono.sdk.flights.services.response

import app.flights.mapper.isBadgeType
import app.flights.mapper.toBadgeType
import app.flights.mapper.toFlightType
import com.welvono.sdk.internal.domain.flights.AdditionalTariffInfoDTO
import com.welvono.sdk.internal.domain.flights.AgentsDTO
import com.welvono.sdk.internal.domain.flights.AirlineDTO
import com.welvono.sdk.internal.domain.flights.AirportsDTO
import com.welvono.sdk.internal.domain.flights.AlliancesDTO
import com.welvono.sdk.internal.domain.flights.BadgesDTO
import com.welvono.sdk.internal.domain.flights.BadgesMetaDTO
import com.welvono.sdk.internal.domain.flights.BaggageDTO
import com.welvono.sdk.internal.domain.flights.CitiesDTO
import com.welvono.sdk.internal.domain.flights.ColorsDTO
import com.welvono.sdk.internal.domain.flights.CountriesDTO
import com.welvono.sdk.internal.domain.flights.DatetimeDTO
import com.welvono.sdk.internal.domain.flights.DepartureArrivalTimeDTO
import com.welvono.sdk.internal.domain.flights.DirectFlightsDTO
import com.welvono.sdk.internal.domain.flights.DurationDTO
import com.welvono.sdk.internal.domain.flights.EquipmentDTO
import com.welvono.sdk.internal.domain.flights.FilterBoundariesAirportsDTO
import com.welvono.sdk.internal.domain.flights.FilterBoundariesBaggageDTO
import com.welvono.sdk.internal.domain.flights.FilterBoundariesDTO
import com.welvono.sdk.internal.domain.flights.FilterBoundariesPriceDTO
import com.welvono.sdk.internal.domain.flights.IsFromConfigDTO
import com.welvono.sdk.internal.domain.flights.MarketingCarrierDesignatorDTO
import com.welvono.sdk.internal.domain.flights.MergedTermsInfoDTO
import com.welvono.sdk.internal.domain.flights.MetaDTO
import com.welvono.sdk.internal.domain.flights.MinimumFareDTO
import com.welvono.sdk.internal.domain.flights.NameDTO
import com.welvono.sdk.internal.domain.flights.OperatingCarrierDesignatorDTO
import com.welvono.sdk.internal.domain.flights.PassengersDTO
import com.welvono.sdk.internal.domain.flights.PlacesDTO
import com.welvono.sdk.internal.domain.flights.PriceDTO
import com.welvono.sdk.internal.domain.flights.ScheduleDTO
import com.welvono.sdk.internal.domain.flights.SearchParamsDTO
import com.welvono.sdk.internal.domain.flights.SearchResultsCoordinatesDTO
import com.welvono.sdk.internal.domain.flights.SearchResultsFlightLegsDTO
import com.welvono.sdk.internal.domain.flights.SearchResultsResponseDTO
import com.welvono.sdk.internal.domain.flights.TariffInfoDTO
import com.welvono.sdk.internal.domain.flights.TechnicalStopsDTO
import com.welvono.sdk.internal.domain.flights.TermsInfoDTO
import com.welvono.sdk.internal.domain.flights.TicketProposalsDTO
import com.welvono.sdk.internal.domain.flights.TicketProposalsFlightTermDTO
import com.welvono.sdk.internal.domain.flights.TicketSegmentTransferDTO
import com.welvono.sdk.internal.domain.flights.TicketSegmentsDTO
import com.welvono.sdk.internal.domain.flights.TicketsDTO
import com.welvono.sdk.internal.domain.flights.TransferDurationDTO
import com.welvono.sdk.internal.domain.flights.TransferTermsDTO
import com.welvono.sdk.internal.domain.flights.VisaRulesDTO

/**
 * Required airline fields are code, charter flag and names map; rank is optional and not checked.
 * A false result makes mapAirline return null, and mapAirlines then leaves that key out.
 */
private fun isValidAirline(airline: RawAirline?): Boolean {
    return airline != null &&
            airline.code != null &&
            airline.isCharter != null &&
            airline.names != null
}

/**
 * An airport passes only if its name map, code and city code are present and its coordinates carry
 * both latitude and longitude; hasTransitZoneValue may be null. The nested coordinate check is
 * what lets mapAirport assert that mapCoordinates() is non-null.
 */
private fun isValidAirport(airport: AirportsResponseBody?): Boolean {
    return airport != null &&
            airport.nameValue != null &&
            airport.codeValue != null &&
            airport.cityCodeValue != null &&
            isValidCoordinates(airport.coordinatesValue)
}

/**
 * Gate for mapCity: a city without a name map, country, timezone or airports list is rejected, and
 * mapCities then omits its key.
 */
private fun isValidCity(city: CitiesResponseBody?): Boolean {
    return city != null &&
            city.name != null &&
            city.country != null &&
            city.timezone != null &&
            city.airports != null
}

/**
 * A country needs both a code and a names map.
 */
private fun isValidCountry(country: RawCountry?): Boolean {
    return country != null &&
            country.code != null &&
            country.names != null
}

/**
 * An agent needs id, code and a names map; any one missing drops the agent from mapAgents.
 */
private fun isValidAgent(agent: RawAgent?): Boolean {
    return agent != null &&
            agent.id != null &&
            agent.code != null &&
            agent.names != null
}

/**
 * An alliance needs both id and name.
 */
private fun isValidAlliance(alliance: RawAlliance?): Boolean {
    return alliance != null &&
            alliance.id != null &&
            alliance.name != null
}

/**
 * The receiver is non-null, so only its own fields are checked: the index list and the transfer
 * list must both exist, though either may be empty.
 */
private fun isValidTicketSegments(segments: RawTicketSegments): Boolean {
    return segments.segmentIndexes != null &&
            segments.transfers != null
}

/**
 * A transfer needs its overnight and charter flags plus visa rules that themselves pass
 * isValidVisaRules; tags are optional. The nested check is what keeps the
 * visaRules!!.mapVisaRules()!! chain in mapTicketSegmentTransfer from throwing.
 */
private fun isValidTicketSegmentTransfer(segmentTransfer: RawTicketSegmentTransfer): Boolean {
    return segmentTransfer.isOvernight != null &&
            segmentTransfer.isCharter != null &&
            isValidVisaRules(segmentTransfer.visaRules)
}

/**
 * Visa rules pass only when the object exists and its isRequired flag is set.
 */
private fun isValidVisaRules(visaRules: RawVisaRules?): Boolean {
    return visaRules != null &&
            visaRules.isRequired != null
}

/**
 * Both components are required: a latitude with a null longitude returns false, and that in turn
 * rejects the enclosing airport.
 */
private fun isValidCoordinates(coordinates: SearchResultsCoordinatesResponseBody?): Boolean {
    return coordinates != null &&
            coordinates.latitude != null &&
            coordinates.longitude != null
}

/**
 * Only the default form is required; every other form on a name may be null.
 */
private fun isValidName(name: NameResponseBody?): Boolean {
    return name != null &&
            name.defaultValueAlt != null
}

/**
 * A price needs both currency and amount. Proposals require three valid prices, while tariff
 * penalties use the same check only to decide whether the penalty becomes null.
 */
private fun isValidPrice(price: RawPrice?): Boolean {
    return price != null &&
            price.currency != null &&
            price.amount != null
}

/**
 * A technical stop is kept only when its airport code is present.
 */
private fun isValidTechnicalStop(technicalStop: TechnicalStopsResponseBody?): Boolean {
    return technicalStop != null &&
            technicalStop.airportCodeAlt != null
}

/**
 * All three carrier fields are required; isValidFlightLeg calls this so a leg with an incomplete
 * carrier is dropped as a whole.
 */
private fun isValidOperatingCarrier(carrier: OperatingCarrierDesignatorResponseBody?): Boolean {
    return carrier != null &&
            carrier.carrierAlt != null &&
            carrier.airlineId != null &&
            carrier.number != null
}

/**
 * All three equipment fields are required, checked from isValidFlightLeg for the same reason as
 * the carrier.
 */
private fun isValidEquipment(equipment: EquipmentResponseBody?): Boolean {
    return equipment != null &&
            equipment.code != null &&
            equipment.type != null &&
            equipment.name != null
}

/**
 * The receiver is non-null, so only the virtual-interline flag is checked.
 */
private fun isValidTransferTerms(transferTerms: TransferTermsResponseBody): Boolean {
    return transferTerms.virtualInterlineAlt != null
}

/**
 * Covers every field that mapFlightLeg asserts, including the nested carrier and equipment, so a
 * leg missing any of them is dropped rather than half-built. technicalStopsValue must exist but
 * may be empty; invalid stops inside it are filtered later by mapTechnicalStops instead of
 * rejecting the leg.
 */
private fun isValidFlightLeg(flightLeg: SearchResultsFlightLegsResponseBody?): Boolean {
    return flightLeg != null &&
            flightLeg.originValue != null &&
            flightLeg.destinationValue != null &&
            flightLeg.localDepartureDateTimeValue != null &&
            flightLeg.localArrivalDateTimeValue != null &&
            flightLeg.departureUnixTimestampValue != null &&
            flightLeg.arrivalUnixTimestampValue != null &&
            isValidOperatingCarrier(flightLeg.operatingCarrierDesignatorValue) &&
            isValidEquipment(flightLeg.equipmentValue) &&
            flightLeg.technicalStopsValue != null &&
            flightLeg.signatureValue != null
}

/**
 * A flight term needs fare code, trip class, charter flag and merged terms; seats, marketing
 * carrier, baggage, handbags and additional tariff info are optional and mapped only when present.
 */
private fun isValidFlightTerm(flightTerm: TicketProposalsFlightTermResponseBody?): Boolean {
    return flightTerm != null &&
            flightTerm.fareCodeValue != null &&
            flightTerm.tripClass != null &&
            flightTerm.isCharter != null &&
            flightTerm.mergedTermsInfo != null
}

/**
 * Public because isValidDirectFlight reuses it. A ticket needs id, segment list, proposal list and
 * signature; badges and count are not checked. Passing does not guarantee content: every proposal
 * may still be filtered out later, leaving an empty list.
 */
fun isValidTicket(ticket: RawTicket?): Boolean {
    return ticket != null &&
            ticket.id != null &&
            ticket.segments != null &&
            ticket.proposals != null &&
            ticket.signature != null
}

/**
 * Requires codes, a signature and a ticket that passes isValidTicket; direction and schedule are
 * optional. The ticket check is what keeps ticket!!.mapTicket()!! in mapDirectFlight from
 * throwing.
 */
private fun isValidDirectFlight(directFlight: RawDirectFlight): Boolean {
    return directFlight.codes != null &&
            isValidTicket(directFlight.ticket) &&
            directFlight.signature != null
}

/**
 * All three price objects must carry currency and amount, and agentId, flightTerms, transferTerms
 * and fromMainAirline must be present; minimumFare is optional. Bad entries inside flightTerms or
 * transferTerms do not reject the proposal; the nested mappers filter them instead.
 */
private fun isValidTicketProposal(proposal: TicketProposalsResponseBody?): Boolean {
    return proposal != null &&
            proposal.idValue != null &&
            isValidPrice(proposal.price) &&
            isValidPrice(proposal.pricePerPerson) &&
            proposal.agentId != null &&
            proposal.flightTerms != null &&
            proposal.transferTerms != null &&
            isValidPrice(proposal.unifiedPrice) &&
            proposal.fromMainAirline != null
}

/**
 * The labelled return@mapNotNull null leaves only the lambda for that entry, so one bad airport
 * drops just its key: {"A": valid, "B": no coordinates} becomes {"A": AirportsDTO}. Keys are
 * already unique in the source map, so toMap never collides.
 */
fun Map<String, AirportsResponseBody>.mapAirports(): Map<String, AirportsDTO> {
    return this.mapNotNull { (key, airport) ->
        key to (airport.mapAirport() ?: return@mapNotNull null)
    }.toMap()
}

/**
 * Same keep-or-drop-by-key pattern as mapAirports; entries failing isValidFlightTerm disappear and
 * the rest keep their keys.
 */
fun Map<String, TicketProposalsFlightTermResponseBody>.mapTicketProposalsFlightTerms(): Map<String, TicketProposalsFlightTermDTO> {
    return this.mapNotNull { (key, flightTerms) ->
        key to (flightTerms.mapTicketProposalsFlightTerm() ?: return@mapNotNull null)
    }.toMap()
}

/**
 * isOver comes from the caller, not from the body, and is stored unchanged, as are chunkId,
 * lastUpdateTimestamp and order. Tickets, legs, airlines, agents, alliances and direct flights are
 * filtered collections, so the DTO may hold fewer items than the body. meta is mapped with a safe
 * call and stays null when absent; every other section is mapped unconditionally.
 */
fun SearchResultsResponseBody.mapSearchResults(isOver: Boolean): SearchResultsResponseDTO {
    return SearchResultsResponseDTO(
        isOver = isOver,
        chunkId = this.chunkId,
        lastUpdateTimestamp = this.lastUpdateTimestamp,
        tickets = this.tickets.mapTickets(),
        flightLegs = this.flightLegs.mapFlightLegs(),
        airlines = this.airlines.mapAirlines(),
        places = this.places.mapPlaces(),
        agents = this.agents.mapAgents(),
        alliances = this.alliances.mapAlliances(),
        searchParams = this.searchParams.mapSearchParams(),
        filterBoundaries = this.filterBoundaries.mapFilterBoundaries(),
        meta = this.meta?.mapMeta(),
        order = this.order,
        directFlights = this.directFlightsV2.mapDirectFlights(),
    )
}

/**
 * Every element is mapped and none is dropped, so order and length are preserved.
 */
fun List<RawDatetime>.mapDatetimes(): List<DatetimeDTO> {
    return this.map { it.mapDatetime() }
}

/**
 * Invalid transfers are dropped; the survivors keep their relative order.
 */
fun List<RawTicketSegmentTransfer>.mapTicketSegmentTransfers(): List<TicketSegmentTransferDTO> {
    return this.mapNotNull { it.mapTicketSegmentTransfer() }
}

/**
 * Segment groups failing isValidTicketSegments are dropped; the rest keep their order.
 */
fun List<RawTicketSegments>.mapTicketSegmentsList(): List<TicketSegmentsDTO> {
    return this.mapNotNull { it.mapTicketSegments() }
}

/**
 * Terms without the virtual-interline flag are removed from this inner list.
 */
fun List<TransferTermsResponseBody>.mapTransferTermsList(): List<TransferTermsDTO> {
    return this.mapNotNull { it.mapTransferTerms() }
}

/**
 * Each inner list is filtered on its own, and because mapTransferTermsList always returns a list,
 * the outer length is kept: [[valid, invalid], []] becomes [[dto], []].
 */
fun List<List<TransferTermsResponseBody>>.mapTransferTermsLists(): List<List<TransferTermsDTO>> {
    return this.mapNotNull { it.mapTransferTermsList() }
}

/**
 * Tickets failing isValidTicket are dropped.
 */
fun List<RawTicket>.mapTickets(): List<TicketsDTO> {
    return this.mapNotNull { it.mapTicket() }
}

/**
 * Proposals failing isValidTicketProposal are dropped, which can leave a ticket with an empty
 * list.
 */
fun List<TicketProposalsResponseBody>.mapTicketProposals(): List<TicketProposalsDTO> {
    return this.mapNotNull { it.mapTicketProposal() }
}

/**
 * Stops without an airport code are dropped.
 */
fun List<TechnicalStopsResponseBody>.mapTechnicalStops(): List<TechnicalStopsDTO> {
    return this.mapNotNull { it.mapTechnicalStop() }
}

// Keeps only badges whose type is recognised by the parser
fun List<BadgesResponseBody>?.mapBadges(): List<BadgesDTO> {
    // A null receiver yields an empty list, not null. mapBadge runs only after the type check, so
    // toBadgeType only ever sees types the parser reports as known.
    return this?.mapNotNull { badge ->
        if (isBadgeType(badge.type)) badge.mapBadge()
        else null
    } ?: emptyList()
}

/**
 * Direct flights failing isValidDirectFlight, including those whose ticket is invalid, are
 * dropped.
 */
fun List<RawDirectFlight>.mapDirectFlights(): List<DirectFlightsDTO> {
    return this.mapNotNull { it.mapDirectFlight() }
}

/**
 * Filtering shifts positions: if the second of three legs is invalid, the third leg ends up at
 * index 1 in the result.
 */
fun List<SearchResultsFlightLegsResponseBody>.mapFlightLegs(): List<SearchResultsFlightLegsDTO> {
    return this.mapNotNull { leg ->
        leg.mapFlightLeg()
    }
}

/**
 * Same filter-by-key pattern as mapAirports, written with an explicit null check; a city failing
 * isValidCity is omitted rather than stored as null.
 */
fun Map<String, CitiesResponseBody>.mapCities(): Map<String, CitiesDTO> {
    return this.mapNotNull { (key, city) ->
        val mappedCity = city.mapCity()
        if (mappedCity != null) key to mappedCity else null
    }.toMap()
}

/**
 * Airlines failing isValidAirline are left out; surviving entries keep their original keys.
 */
fun Map<String, RawAirline>.mapAirlines(): Map<String, AirlineDTO> {
    return this.mapNotNull { (key, airline) ->
        val mappedAirline = airline.mapAirline()
        if (mappedAirline != null) key to mappedAirline else null
    }.toMap()
}

/**
 * Names lacking a default form are dropped, so a names map can end up empty but never holds null
 * values.
 */
fun Map<String, NameResponseBody>.mapNames(): Map<String, NameDTO> {
    return this.mapNotNull { (key, name) ->
        val mappedName = name.mapName()
        if (mappedName != null) key to mappedName else null
    }.toMap()
}

/**
 * Agents failing isValidAgent are left out of the result.
 */
fun Map<String, RawAgent>.mapAgents(): Map<String, AgentsDTO> {
    return this.mapNotNull { (key, agent) ->
        val mappedAgent = agent.mapAgent()
        if (mappedAgent != null) key to mappedAgent else null
    }.toMap()
}

/**
 * Alliances failing isValidAlliance are left out of the result.
 */
fun Map<String, RawAlliance>.mapAlliances(): Map<String, AlliancesDTO> {
    return this.mapNotNull { (key, alliance) ->
        val mappedAlliance = alliance.mapAlliance()
        if (mappedAlliance != null) key to mappedAlliance else null
    }.toMap()
}

/**
 * Countries failing isValidCountry are left out of the result.
 */
fun Map<String, RawCountry>.mapCountries(): Map<String, CountriesDTO> {
    return this.mapNotNull { (key, country) ->
        val mappedCountry = country.mapCountry()
        if (mappedCountry != null) key to mappedCountry else null
    }.toMap()
}

/**
 * Unlike the maps above, every entry is kept, because mapDepartureArrivalTime never rejects input.
 */
fun Map<String, DepartureArrivalTimeResponse>.mapDepartureArrivalTimes(): Map<String, DepartureArrivalTimeDTO> {
    return this.map { (key, time) ->
        key to time.mapDepartureArrivalTime()
    }.toMap()
}

/**
 * Every entry is kept; mapFilterAirport performs no validation.
 */
fun Map<String, FilterBoundariesAirportsResponseBody>.mapFilterAirports(): Map<String, FilterBoundariesAirportsDTO> {
    return this.map { (key, airportsFilter) ->
        key to airportsFilter.mapFilterAirport()
    }.toMap()
}

/**
 * Returns null when validation fails; otherwise the asserted fields are exactly those
 * isValidAirline checked, and rank passes through as received.
 */
fun RawAirline.mapAirline(): AirlineDTO? {
    if (!isValidAirline(this)) return null

    return AirlineDTO(
        code = this.code!!,
        isCharter = this.isCharter!!,
        name = this.names!!.mapNames(),
        rank = this.rank
    )
}

/**
 * this!! is reached only after isValidAgent has ruled out a null receiver and null fields.
 */
fun RawAgent?.mapAgent(): AgentsDTO? {
    if (!isValidAgent(this)) return null

    return AgentsDTO(
        id = this!!.id!!,
        code = this.code!!,
        label = this.names!!.mapNames()
    )
}

/**
 * Both assertions are covered by isValidAlliance.
 */
fun RawAlliance?.mapAlliance(): AlliancesDTO? {
    if (!isValidAlliance(this)) return null

    return AlliancesDTO(
        id = this!!.id!!,
        name = this.name!!
    )
}

/**
 * coordinatesValue!!.mapCoordinates()!! holds because isValidAirport already required both
 * coordinates; names go through mapNames, which drops entries without a default form.
 */
fun AirportsResponseBody?.mapAirport(): AirportsDTO? {
    if (!isValidAirport(this)) return null

    return AirportsDTO(
        name = this?.nameValue!!.mapNames(),
        code = this.codeValue!!,
        cityCode = this.cityCodeValue!!,
        coordinates = this.coordinatesValue!!.mapCoordinates()!!,
        hasTransitZone = this.hasTransitZoneValue
    )
}

/**
 * country, timezone and airports are passed through as received; only the name map is transformed.
 */
fun CitiesResponseBody?.mapCity(): CitiesDTO? {
    if (!isValidCity(this)) return null

    return CitiesDTO(
        code = this?.code!!,
        name = this.name!!.mapNames(),
        country = this.country!!,
        timezone = this.timezone!!,
        airports = this.airports!!
    )
}

/**
 * Names pass through mapNames, so a country can survive with an empty names map.
 */
fun RawCountry?.mapCountry(): CountriesDTO? {
    if (!isValidCountry(this)) return null

    return CountriesDTO(
        code = this?.code!!,
        name = this.names!!.mapNames()
    )
}

/**
 * segmentIndexes is passed through as received while transfers are filtered, so the transfer list
 * may end up shorter than in the body.
 */
fun RawTicketSegments.mapTicketSegments(): TicketSegmentsDTO? {
    if (!isValidTicketSegments(this)) return null

    return TicketSegmentsDTO(
        flights = this.segmentIndexes!!,
        transfers = this.transfers!!.mapTicketSegmentTransfers()
    )
}

/**
 * badges uses a safe call, so an absent list stays null while a present one is filtered to known
 * types; count is passed through unchecked. Segments and proposals are filtered, so a valid ticket
 * can end up with empty lists.
 */
fun RawTicket?.mapTicket(): TicketsDTO? {
    if (!isValidTicket(this)) return null

    return TicketsDTO(
        id = this?.id!!,
        segments = this.segments!!.mapTicketSegmentsList(),
        proposals = this.proposals!!.mapTicketProposals(),
        signature = this.signature!!,
        badges = this.badges?.mapBadges(),
        count = this.count
    )
}

/**
 * No validation happens here: tripClass is handed straight to toFlightType and its result
 * stored as tripClass, while passengers and sourceKind are mapped as received.
 */
fun SearchParamsResponseBody.mapSearchParams(): SearchParamsDTO {
    return SearchParamsDTO(
        passengers = this.passengers.mapPassengers(),
        tripClass = this.tripClass.toFlightType(),
        sourceKind = this.sourceKind
    )
}

/**
 * Agents, airlines, alliances, transfer counts, transfer airports and the two transfer flags are
 * passed through as received; each nested section is mapped only when present and otherwise stays
 * null.
 */
fun FilterBoundariesResponseBody.mapFilterBoundaries(): FilterBoundariesDTO {
    return FilterBoundariesDTO(
        agents = this.agents,
        airlines = this.airlines,
        alliances = this.alliances,
        airports = this.airports?.mapFilterAirports(),
        baggage = this.baggage?.mapFilterBaggage(),
        price = this.price?.mapFilterPrice(),
        departureArrivalTime = departureArrivalTime?.mapDepartureArrivalTimes(),
        transfersCount = this.transfersCount,
        transfersDuration = this.transfersDuration?.mapTransferDuration(),
        transfersAirports = this.transfersAirports,
        hasTransfersWithAirportChange = this.hasTransfersWithAirportChange,
        hasNightTransfers = this.hasNightTransfers
    )
}

/**
 * Returns null unless both latitude and longitude exist; mapAirport relies on that to assert the
 * result.
 */
fun SearchResultsCoordinatesResponseBody?.mapCoordinates(): SearchResultsCoordinatesDTO? {
    if (!isValidCoordinates(this)) return null

    return SearchResultsCoordinatesDTO(
        latitude = this?.latitude!!,
        longitude = this.longitude!!
    )
}

/**
 * Only the default form is asserted; from, lookAt, to, where and which are stored as-is and may be
 * null.
 */
fun NameResponseBody?.mapName(): NameDTO? {
    if (!isValidName(this)) return null

    return NameDTO(
        default = this?.defaultValueAlt!!,
        from = this.from,
        lookAt = this.lookAt,
        to = this.to,
        where = this.where,
        which = this.which
    )
}

/**
 * visaRules!! and mapVisaRules()!! both hold because isValidTicketSegmentTransfer checked the visa
 * rules; tags are optional.
 */
fun RawTicketSegmentTransfer.mapTicketSegmentTransfer(): TicketSegmentTransferDTO? {
    if (!isValidTicketSegmentTransfer(this)) return null

    return TicketSegmentTransferDTO(
        nightTransfer = this.isOvernight!!,
        recheckBaggage = this.isCharter!!,
        visaRules = this.visaRules!!.mapVisaRules()!!,
        tags = this.tags
    )
}

/**
 * Returns null for a null receiver or a missing isRequired flag.
 */
fun RawVisaRules?.mapVisaRules(): VisaRulesDTO? {
    if (!isValidVisaRules(this)) return null

    return VisaRulesDTO(
        required = this!!.isRequired!!
    )
}

/**
 * Missing airport, city or country maps are replaced by empty maps before mapping, so the result
 * always holds three maps, possibly empty.
 */
fun PlacesResponseBody.mapPlaces(): PlacesDTO {
    return PlacesDTO(
        airports = (this.airports
            ?: emptyMap()).mapAirports(),
        cities = (this.cities ?: emptyMap()).mapCities(),
        countries = (this.countries ?: emptyMap()).mapCountries(),
    )
}

/**
 * Returns null when the virtual-interline flag is missing, which mapTransferTermsList then filters
 * out.
 */
fun TransferTermsResponseBody.mapTransferTerms(): TransferTermsDTO? {
    if (!isValidTransferTerms(this)) return null

    return TransferTermsDTO(
        virtualInterline = this.virtualInterlineAlt!!
    )
}

/**
 * Returns null when the airport code is missing, which mapTechnicalStops then filters out.
 */
fun TechnicalStopsResponseBody.mapTechnicalStop(): TechnicalStopsDTO? {
    if (!isValidTechnicalStop(this)) return null

    return TechnicalStopsDTO(
        airportCode = this.airportCodeAlt!!
    )
}

/**
 * All three assertions are covered by isValidOperatingCarrier, which also rejects a null receiver.
 */
fun OperatingCarrierDesignatorResponseBody?.mapOperatingCarrier(): OperatingCarrierDesignatorDTO? {
    if (!isValidOperatingCarrier(this)) return null

    return OperatingCarrierDesignatorDTO(
        carrier = this!!.carrierAlt!!,
        airlineId = this.airlineId!!,
        number = this.number!!
    )
}

/**
 * All three assertions are covered by isValidEquipment, which also rejects a null receiver.
 */
fun EquipmentResponseBody?.mapEquipment(): EquipmentDTO? {
    if (!isValidEquipment(this)) return null

    return EquipmentDTO(
        code = this!!.code!!,
        type = this.type!!,
        name = this.name!!
    )
}

/**
 * The safe calls on operatingCarrierDesignatorValue and equipmentValue are followed by !!; these
 * hold because isValidFlightLeg already checked both nested objects.
 */
fun SearchResultsFlightLegsResponseBody.mapFlightLeg(): SearchResultsFlightLegsDTO? {
    if (!isValidFlightLeg(this)) return null

    return SearchResultsFlightLegsDTO(
        origin = this.originValue!!,
        destination = this.destinationValue!!,
        localDepartureDateTime = this.localDepartureDateTimeValue!!,
        localArrivalDateTime = this.localArrivalDateTimeValue!!,
        departureUnixTimestamp = this.departureUnixTimestampValue!!,
        arrivalUnixTimestamp = this.arrivalUnixTimestampValue!!,
        operatingCarrierDesignator = this.operatingCarrierDesignatorValue?.mapOperatingCarrier()!!,
        equipment = this.equipmentValue?.mapEquipment()!!,
        technicalStops = this.technicalStopsValue!!.mapTechnicalStops(),
        signature = this.signatureValue!!
    )
}

/**
 * The three mapPrice()!! calls hold because isValidTicketProposal validated each price;
 * minimumFare is mapped only when present and stays null otherwise.
 */
fun TicketProposalsResponseBody.mapTicketProposal(): TicketProposalsDTO? {
    if (!isValidTicketProposal(this)) return null

    return TicketProposalsDTO(
        id = this.idValue!!,
        price = this.price.mapPrice()!!,
        pricePerPerson = this.pricePerPerson.mapPrice()!!,
        agentId = this.agentId!!,
        flightTerms = this.flightTerms!!.mapTicketProposalsFlightTerms(),
        transferTerms = this.transferTerms!!.mapTransferTermsLists(),
        unifiedPrice = this.unifiedPrice.mapPrice()!!,
        fromMainAirline = this.fromMainAirline!!,
        minimumFare = this.minimumFare?.mapMinimumFare()
    )
}

/**
 * tripClass!! is covered by isValidFlightTerm; all optional parts use safe calls, so their absence
 * never rejects the term.
 */
fun TicketProposalsFlightTermResponseBody.mapTicketProposalsFlightTerm(): TicketProposalsFlightTermDTO? {
    if (!isValidFlightTerm(this)) return null

    return TicketProposalsFlightTermDTO(
        fareCode = this.fareCodeValue!!,
        tripClass = this.tripClass!!.toFlightType(),
        seatsAvailable = this.seatsAvailable,
        marketingCarrierDesignator = this.marketingCarrierDesignator?.mapMarketingCarrier(),
        baggage = this.baggage?.mapBaggage(),
        handbags = this.handbags?.mapBaggage(),
        additionalTariffInfo = this.additionalTariffInfo?.mapAdditionalTariffInfo(),
        isCharter = this.isCharter!!,
        mergedTermsInfo = this.mergedTermsInfo!!.mapMergedTermsInfo()
    )
}

/**
 * No validation: each component is passed through, and nothing here checks that hours, minutes and
 * seconds agree with total.
 */
fun RawDuration.mapDuration(): DurationDTO {
    return DurationDTO(
        hours = this.hours,
        minutes = this.minutes,
        seconds = this.seconds,
        total = this.total
    )
}

/**
 * Same four components as mapDuration, but for the separate transfer-duration type; also
 * unvalidated.
 */
fun TransferDurationResponseBody.mapTransferDuration(): TransferDurationDTO {
    return TransferDurationDTO(
        hours = this.hours,
        minutes = this.minutes,
        seconds = this.seconds,
        total = this.total
    )
}

/**
 * Used both for required prices, where callers assert the result, and for optional penalties,
 * where a penalty missing currency or amount quietly becomes null.
 */
fun RawPrice?.mapPrice(): PriceDTO? {
    if (!isValidPrice(this)) return null

    return PriceDTO(
        currency = this!!.currency!!,
        value = this.amount!!
    )
}

/**
 * ticket!!.mapTicket()!! holds because isValidDirectFlight ran isValidTicket; direction is passed
 * through and schedule is mapped only when present.
 */
fun RawDirectFlight.mapDirectFlight(): DirectFlightsDTO? {
    if (!isValidDirectFlight(this)) return null

    return DirectFlightsDTO(
        groupKey = this.codes!!,
        cheapestTicket = this.ticket!!.mapTicket()!!,
        direction = this.direction,
        signature = this.signature!!,
        schedule = this.schedule?.mapSchedule()
    )
}

/**
 * Passenger counts are passed through without checks.
 */
fun PassengersResponseBody.mapPassengers(): PassengersDTO {
    return PassengersDTO(
        adults = this.adults,
        children = this.children,
        infants = this.infants
    )
}

/**
 * Ticket counts are passed through unchanged, with no check that they agree with the mapped ticket
 * list.
 */
fun MetaResponseBody.mapMeta(): MetaDTO {
    return MetaDTO(
        filteredTicketsCount = this.filteredTicketsCount,
        totalTicketsCount = this.totalTicketsCount,
        directTicketsCount = this.directTicketsCount
    )
}

/**
 * A null departures or arrivals list stays null, while an empty one stays empty.
 */
fun RawSchedule.mapSchedule(): ScheduleDTO {
    return ScheduleDTO(
        departure = this.departures?.mapDatetimes(),
        returns = this.arrivals?.mapDatetimes()
    )
}

/**
 * The value is passed through without parsing.
 */
fun RawDatetime.mapDatetime(): DatetimeDTO {
    return DatetimeDTO(
        value = this.value
    )
}

/**
 * Expects type to be a known type; mapBadges checks that before calling here.
 */
fun BadgesResponseBody.mapBadge(): BadgesDTO {
    return BadgesDTO(
        type = this.type.toBadgeType(),
        meta = this.meta.mapBadgesMeta()
    )
}

/**
 * Unlike the badge itself, the meta type is passed through as received rather than parsed.
 */
fun BadgesMetaResponseBody.mapBadgesMeta(): BadgesMetaDTO {
    return BadgesMetaDTO(
        type = this.type,
        name = this.name,
        colors = this.colors.mapColors()
    )
}

/**
 * Both colour values are passed through without checks.
 */
fun ColorsResponseBody.mapColors(): ColorsDTO {
    return ColorsDTO(
        light = this.light,
        dark = this.dark
    )
}

/**
 * All baggage fields are passed through without validation, so partial baggage data survives.
 */
fun RawBaggage.mapBaggage(): BaggageDTO {
    return BaggageDTO(
        count = this.count,
        weight = this.weight,
        height = this.height,
        length = this.length,
        sumDimension = this.sumDimension,
        totalWeight = this.totalWeight,
        width = this.width
    )
}

/**
 * Every part is optional: absent baggage, handbags or tariff entries stay null rather than
 * rejecting the fare.
 */
fun MinimumFareResponseBody.mapMinimumFare(): MinimumFareDTO {
    return MinimumFareDTO(
        baggage = this.baggage?.mapBaggage(),
        handbags = this.handbags?.mapBaggage(),
        returnBeforeFlight = this.returnBeforeFlight?.mapTariffInfo(),
        returnAfterFlight = this.returnAfterFlight?.mapTariffInfo(),
        changeBeforeFlight = this.changeBeforeFlight?.mapTariffInfo(),
        changeAfterFlight = this.changeAfterFlight?.mapTariffInfo()
    )
}

/**
 * penalty goes through mapPrice, so a penalty lacking currency or amount becomes null while
 * isAvailable is kept.
 */
fun TariffInfoResponseBody.mapTariffInfo(): TariffInfoDTO {
    return TariffInfoDTO(
        isAvailable = this.available,
        penalty = this.penalty?.mapPrice()
    )
}

/**
 * Each of the four tariff rules is mapped only when present.
 */
fun AdditionalTariffInfoResponseBody.mapAdditionalTariffInfo(): AdditionalTariffInfoDTO {
    return AdditionalTariffInfoDTO(
        returnBeforeFlight = this.returnBeforeFlight?.mapTariffInfo(),
        returnAfterFlight = this.returnAfterFlight?.mapTariffInfo(),
        changeBeforeFlight = this.changeBeforeFlight?.mapTariffInfo(),
        changeAfterFlight = this.changeAfterFlight?.mapTariffInfo()
    )
}

/**
 * Unlike the operating carrier, nothing is required or validated here.
 */
fun MarketingCarrierDesignatorResponseBody.mapMarketingCarrier(): MarketingCarrierDesignatorDTO {
    return MarketingCarrierDesignatorDTO(
        carrier = this.carrier,
        airlineId = this.airlineId,
        number = this.number
    )
}

/**
 * Each of the eight term entries is mapped only when present and stays null otherwise.
 */
fun MergedTermsInfoResponseBody.mapMergedTermsInfo(): MergedTermsInfoDTO {
    return MergedTermsInfoDTO(
        seatAtRegistration = this.seatAtRegistration?.mapTermsInfo(),
        seatAtPurchase = this.seatAtPurchase?.mapTermsInfo(),
        returnBeforeFlight = this.returnBeforeFlight?.mapTermsInfo(),
        returnAfterFlight = this.returnAfterFlight?.mapTermsInfo(),
        changeBeforeFlight = this.changeBeforeFlight?.mapTermsInfo(),
        changeAfterFlight = this.changeAfterFlight?.mapTermsInfo(),
        baggage = this.baggage?.mapTermsInfo(),
        handbags = this.handbags?.mapTermsInfo()
    )
}

/**
 * isFromConfig is the only field mapped, and only when present.
 */
fun TermsInfoResponseBody.mapTermsInfo(): TermsInfoDTO {
    return TermsInfoDTO(
        isFromConfig = this.isFromConfig?.mapIsFromConfig()
    )
}

/**
 * The availability flag and penalty fields are passed through without validation.
 */
fun PenaltyInfoResponseBody.mapIsFromConfig(): IsFromConfigDTO {
    return IsFromConfigDTO(
        available = this.available,
        penaltyCurrencyCode = this.penaltyCurrencyCode,
        penaltyValue = this.penaltyValue
    )
}

/**
 * Both values are passed through as received.
 */
fun FilterBoundariesAirportsResponseBody.mapFilterAirport(): FilterBoundariesAirportsDTO {
    return FilterBoundariesAirportsDTO(
        arrival = this.arrival,
        departure = this.departure
    )
}

/**
 * Count and bounds are passed through with no check that minimum does not exceed maximum.
 */
fun FilterBoundariesBaggageResponse.mapFilterBaggage(): FilterBoundariesBaggageDTO {
    return FilterBoundariesBaggageDTO(
        count = this.count,
        maximum = this.maximum,
        minimum = this.minimum
    )
}

/**
 * Bounds are passed through with no ordering check.
 */
fun FilterBoundariesPriceResponse.mapFilterPrice(): FilterBoundariesPriceDTO {
    return FilterBoundariesPriceDTO(
        maximum = this.maximum,
        minimum = this.minimum
    )
}

/**
 * The three ranges are passed through as received.
 */
fun DepartureArrivalTimeResponse.mapDepartureArrivalTime(): DepartureArrivalTimeDTO {
    return DepartureArrivalTimeDTO(
        departureTime = this.departureTime,
        arrivalTime = this.arrivalTime,
        tripDuration = this.tripDuration
    )
}
