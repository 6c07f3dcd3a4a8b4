/*
 * Turns one flight ticket and its search context into the ordered list of card items shown for it.
 * buildTicketItems drives the flow: a price and baggage header first, then a direction row, an
 * optional departure-time picker and one row per flight leg for the first segment, repeated for
 * the last segment when there is more than one. Segments point at legs by index into flightLegs,
 * and cities are found by searching places for the leg's airport code, so every helper depends on
 * these lists agreeing. The price display preference in commonPrefs decides throughout whether
 * total or per-person prices are shown, and names are localized with the stored language and the
 * locale flow's current value.
 */
package com.welvono.sdk.flights.ui.builders

import android.content.Context
import app.flights.mapper.TicketProposalsSinglePriceTerm
import app.flights.mapper.toTicketProposal
import app.flights.mapper.toTicketProposals
import app.ui.items.TicketCardFlightDirectionItem
import app.ui.items.TicketCardFlightTimeSelectionItem
import app.ui.items.TicketCardHeaderItem
import app.ui.items.TicketCardTransporterItem
import com.welvono.sdk.R
import com.welvono.sdk.flights.ui.utils.NameLocalizer
import com.welvono.sdk.flights.ui.utils.TicketTransferData
import com.welvono.sdk.flights.ui.utils.buildImageUrl
import com.welvono.sdk.flights.ui.viewmodels.CurrencyProvider
import com.welvono.sdk.flights.utils.FlightPriceDisplay
import com.welvono.sdk.internal.core.prefs.common.CommonPrefs
import com.welvono.sdk.internal.di.LocaleQualifier
import com.welvono.sdk.internal.domain.flights.Agent
import com.welvono.sdk.internal.domain.flights.AgentsDTO
import com.welvono.sdk.internal.domain.flights.AirlineDTO
import com.welvono.sdk.internal.domain.flights.PlacesDTO
import com.welvono.sdk.internal.domain.flights.SearchResultsFlightLegsDTO
import com.welvono.sdk.internal.domain.flights.StraightFlightTimes
import com.welvono.sdk.internal.domain.flights.TicketProposalsDTO
import com.welvono.sdk.internal.domain.flights.TicketScheduleResponseDTO
import com.welvono.sdk.internal.domain.flights.TicketSegmentTransferDTO
import com.welvono.sdk.internal.domain.flights.TicketSegmentsDTO
import com.welvono.sdk.internal.domain.flights.TicketsDTO
import com.welvono.sdk.internal.domain.flights.TicketsInfo
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.utils.DeviceUtils
import com.welvono.sdk.internal.ui.utils.TravelIconSet
import com.welvono.sdk.internal.ui.utils.isEnglish
import com.welvono.sdk.internal.utils.DateTimeFormats
import com.welvono.sdk.internal.utils.PriceFormatUtils
import kotlinx.coroutines.flow.MutableStateFlow
import java.time.LocalDateTime
import java.util.Collections
import java.util.Comparator
import java.util.Objects

/**
 * Builds the ticket card items: header, direction, schedule and flight legs with transfers.
 */
internal class TicketItemsBuilder(
    private val context: Context,
    private val commonPrefs: CommonPrefs,
    private @LocaleQualifier val locale: MutableStateFlow<String>,
) {

    /**
     * Tag values looked for in a transfer's tags list when building the airport-change and
     * short-layover notices in createFlightLegItem.
     */
    companion object {
        const val SHORT_LAYOVER_TAG = "short_layover"
        const val AIRPORT_CHANGE_TAG = "airport_change"
    }

    /**
     * Produces items in a fixed order: header, then per segment a direction row, an optional
     * schedule row and the leg rows. The adapter receives them as one flat list, so this order is
     * the order on screen. A ticket with no segments makes first() throw NoSuchElementException
     * after the header has been built.
     */
    fun buildTicketItems(
        ticket: TicketsDTO,
        scheduleTickets: TicketScheduleResponseDTO?,
        agents: Map<String, AgentsDTO>,
        baggageSwitchChecked: Boolean,
        flightLegs: List<SearchResultsFlightLegsDTO>,
        places: PlacesDTO,
        airlines: Map<String, AirlineDTO>,
        forScreenshot: Boolean,
        ticketsInfo: TicketsInfo?,
    ): List<Item> {
        // Filled in place by the create helpers and by addSegmentItems, which appends several rows
        // at once.
        val ticketItems = mutableListOf<Item>()

        // Header
        ticketItems.add(
            createTicketHeader(
                ticket,
                agents,
                baggageSwitchChecked,
                forScreenshot
            )
        )

        // Forward segment
        val forwardSegment = ticket.segments.first()
        // The first segment is treated as the outbound direction. Its header needs the segment's
        // first and last leg indices to be valid positions in flightLegs.
        ticketItems.add(createSegmentHeader(forwardSegment, flightLegs, places))

        // For forward segment
        if (scheduleTickets != null) {
            // The schedule row for the outbound direction is built from the departures list of the
            // schedule response (isReturn = false).
            ticketItems.add(
                createScheduleItem(
                    scheduleTickets,
                    false,
                    ticketsInfo,
                    ticket.segments.first(),
                    flightLegs,
                    places
                )
            )
        }

        // Forward segment flights and transfers
        addSegmentItems(
            ticketItems,
            forwardSegment,
            flightLegs,
            places,
            airlines,
            forScreenshot
        )

        // Return segment (if exists)
        if (ticket.segments.size > 1) {
            // Only the first and last segments are rendered. With three or more segments, the ones
            // between them add no items.
            val returnSegment = ticket.segments.last()
            ticketItems.add(createSegmentHeader(returnSegment, flightLegs, places))

            // For return segment
            if (scheduleTickets != null) {
                // The return schedule row reads the returns list of the same schedule response
                // instead of the departures list.
                ticketItems.add(
                    createScheduleItem(
                        scheduleTickets,
                        true,
                        ticketsInfo,
                        ticket.segments.last(),
                        flightLegs,
                        places
                    )
                )
            }

            addSegmentItems(
                ticketItems,
                returnSegment,
                flightLegs,
                places,
                airlines,
                forScreenshot
            )
        }

        // The returned list is a new mutable list owned by the caller. Nothing in this builder
        // keeps a reference to it.
        return ticketItems
    }

    /**
     * Builds the header card: the agent, the price and the baggage summary. The main proposal is
     * the cheapest one overall, either by per-person price or by total price. Only proposals from
     * that proposal's agent are candidates for the baggage alternative. Both Collections.min calls
     * throw NoSuchElementException when ticket.proposals is empty.
     */
    private fun createTicketHeader(
        ticket: TicketsDTO,
        agents: Map<String, AgentsDTO>,
        baggageSwitchChecked: Boolean,
        forScreenshot: Boolean,
    ): Item {

        // Select main proposal depending on price display preference
        val mainTermProposal = if (commonPrefs.getPriceDisplay() == FlightPriceDisplay.SINGLE.value) {
            //we should calculate the min price per one person
            Collections.min(ticket.proposals, Comparator.comparingDouble<TicketProposalsDTO> { it.pricePerPerson.value })
        } else {
            // Total-price mode compares the full proposal price, so the main proposal can differ
            // from the one picked in per-person mode.
            Collections.min(ticket.proposals, Comparator.comparingDouble<TicketProposalsDTO> { it.price.value })
        }

        // Group proposals by agent id
        val groupedTerms = ticket.proposals.groupBy { it.agentId }

        // Get all single proposals for the selected agent
        val selectedAgentProposals = groupedTerms[mainTermProposal.agentId].orEmpty()

        // Map selected main proposal to domain object
        val mainTerm = mainTermProposal.toTicketProposal()

        // Exclude main proposal from available options list
        val otherTerms = selectedAgentProposals.toTicketProposals() - mainTerm

        // Prepare agents list for display in header menu
        val agentsList = mutableListOf<Agent>()
        // Every agent in the map is offered in the header menu, whether or not it has a proposal
        // on this ticket. The order follows the map's iteration order.
        agents.forEach { (_, agent) ->
            agentsList.add(
                Agent(
                    agentId = agent.id,
                    title = NameLocalizer.localize(
                        agent.label,
                        commonPrefs.getLanguage(),
                        locale.value
                    ),
                )
            )
        }

        // Find the agent corresponding to the main proposal
        val agent = agents.filter { it.value.id == mainTermProposal.agentId }.values.first()

        // Select term to display depending on baggage switch
        val shownTerm = if (baggageSwitchChecked && (mainTerm.flightTerms?.baggage?.count ?: 0) <= 0) {
            // Keep only proposals that contain baggage
            val baggageOptions = otherTerms.filter {
                (it.flightTerms?.baggage?.count ?: 0) > 0
            }
            // Choose the cheapest baggage option
            // Prefer priceValue for sorting/choosing
            baggageOptions.minBy { it.price.value }
        } else {
            // Otherwise show the default main term
            mainTerm
        }

        // Price text and title come from shownTerm, not mainTerm. With the baggage switch on, the
        // figure is the cheapest baggage option's price. Example in total mode: priceValue 250.0
        // gives formatPrice(250.0) followed by a space and the current currency sign.
        val price: String
        val priceTitle: String
        if (commonPrefs.getPriceDisplay() == FlightPriceDisplay.SINGLE.value) {
            price =
                "${PriceFormatUtils.formatPrice(shownTerm.pricePerPerson.value)} ${CurrencyProvider.currentCurrency()?.sign}"
            priceTitle = context.getString(R.string.ta_ticket_header_price_per_person)
        } else {
            price =
                "${PriceFormatUtils.formatPrice(shownTerm.price.value)} ${CurrencyProvider.currentCurrency()?.sign}"
            priceTitle = context.getString(R.string.ta_ticket_header_price)
        }

        // Prepare variables for baggage icon, text and price diff shown in header
        var baggageText: String
        // These defaults describe the state with no baggage: no-luggage icon, no price difference
        // and no label. The branches below override them.
        var priceDiffText = ""
        var hasBaggage = false
        var baggageIconRes = TravelIconSet.NoLuggageCircleIcons.getIconForConfig()
        var showPriceDiffLabel = false

        // There are four cases. (1) Neither the main term nor any other term from the same agent
        // has baggage. (2) The main term has baggage. (3) Only other terms have baggage. (4)
        // Anything else. Case 4 is reached when the main term has flight terms but its baggage or
        // count is null and no other term has baggage, because count == 0 is then false in case 1.
        if (
            (mainTerm.flightTerms == null || mainTerm.flightTerms?.baggage?.count == 0) &&
            otherTerms.none { (it.flightTerms?.baggage?.count ?: 0) > 0 }
        ) {
            // No baggage in any proposal -> no-luggage icon and "no baggage" text
            baggageText = context.getString(R.string.ta_ticket_header_no_baggage_text)
        } else if ((mainTerm.flightTerms?.baggage?.count ?: 0) > 0) {
            // Main term has baggage -> luggage icon and baggage text
            baggageIconRes = TravelIconSet.LuggageCircleIcons.getIconForConfig()
            // A known weight uses the string that takes a count and a weight. Without a weight, a
            // generic baggage string is used.
            baggageText = if (mainTerm.flightTerms?.baggage?.weight != null) {
                context.getString(
                    R.string.ta_ticket_header_has_baggage_text,
                    mainTerm.flightTerms?.baggage?.count.toString(),
                    mainTerm.flightTerms?.baggage?.weight.toString()
                )
            } else {
                context.getString(R.string.ta_ticket_header_baggage_without_weight_text)
            }
            // The main term already includes baggage, so no difference is computed. priceDiffText
            // stays empty even when the label is turned on.
            hasBaggage = true
            // Show price difference only when baggage switch is expanded (user action)
            showPriceDiffLabel = baggageSwitchChecked
        } else if ((mainTerm.flightTerms?.baggage?.count ?: 0) <= 0 &&
            otherTerms.any { (it.flightTerms?.baggage?.count ?: 0) > 0 }
        ) {
            // Main has no baggage but other proposals do -> compute diff to cheapest baggage option
            val cheapestBaggageTerm: TicketProposalsSinglePriceTerm =
                otherTerms.filter { (it.flightTerms?.baggage?.count ?: 0) > 0 }
                    .minBy { it.price.value }
            // When baggage expanded - prefer showing the baggage details; otherwise show price diff
            if (baggageSwitchChecked) {
                // With the switch on, the header describes the baggage that comes with the cheaper
                // baggage proposal now selected as shownTerm.
                baggageText = if (cheapestBaggageTerm.flightTerms?.baggage?.weight != null) {
                    context.getString(
                        R.string.ta_ticket_header_has_baggage_text,
                        cheapestBaggageTerm.flightTerms?.baggage?.count.toString(),
                        cheapestBaggageTerm.flightTerms?.baggage?.weight.toString()
                    )
                } else {
                    context.getString(R.string.ta_ticket_header_baggage_without_weight_text)
                }
                hasBaggage = true
                baggageIconRes = TravelIconSet.LuggageCircleIcons.getIconForConfig()
            } else {
                // The difference follows the display mode. Example in per-person mode: main term
                // 120.0 per person, cheapest baggage term 150.0 per person, so diff is 30.0 and
                // the label reads "+30" plus the currency sign. It is never negative unless a
                // baggage option is cheaper than the main term.
                val diff =
                    if (commonPrefs.getPriceDisplay() == FlightPriceDisplay.SINGLE.value) {
                        // compute diff based on per-person prices
                        cheapestBaggageTerm.pricePerPerson.value - mainTerm.pricePerPerson.value
                    } else {
                        cheapestBaggageTerm.price.value - mainTerm.price.value
                    }
                // With the switch off, the header says the fare has no baggage and shows the extra
                // cost of adding it.
                baggageText = context.getString(R.string.ta_ticket_header_without_baggage_text)
                priceDiffText =
                    "+${PriceFormatUtils.formatPrice(diff)} ${CurrencyProvider.currentCurrency()?.sign}"
            }
            // Price difference label is always shown in this case
            showPriceDiffLabel = true
        } else {
            // Fallback - still show no-baggage text by default
            baggageText = context.getString(R.string.ta_ticket_header_no_baggage_text)
        }

        // The current agent is the one whose id matches the main proposal.
        // filter(...).values.first() throws NoSuchElementException if that agent id is missing
        // from the agents map. proposalId and priceValue come from shownTerm, so with the switch on
        // they identify the baggage proposal.
        return TicketCardHeaderItem(
            agent = Agent(
                agentId = agent.id,
                title = NameLocalizer.localize(
                    agent.label,
                    commonPrefs.getLanguage(),
                    locale.value
                ),
            ),
            agents = agentsList,
            price = price,
            priceDescription = priceTitle,
            withBaggage = hasBaggage,
            baggageInfoText = baggageText,
            baggageIcon = baggageIconRes,
            baggagePriceDiff = priceDiffText,
            baggageSwitchChecked = baggageSwitchChecked,
            switchVisible = showPriceDiffLabel,
            proposalId = shownTerm.id,
            forScreenShot = forScreenshot,
            rawPrice = if (commonPrefs.getPriceDisplay() == FlightPriceDisplay.SINGLE.value) shownTerm.pricePerPerson.value
            else shownTerm.price.value
        )
    }


    /**
     * Builds the direction row for one segment: "origin – destination" city names and the total
     * trip time from the first leg's departure to the last leg's arrival.
     */
    private fun createSegmentHeader(
        segment: TicketSegmentsDTO,
        flightLegs: List<SearchResultsFlightLegsDTO>,
        places: PlacesDTO,
    ): Item {
        // Segment flight entries are converted with toInt() and used as positions in flightLegs.
        // An index outside the list throws IndexOutOfBoundsException.
        val firstFlightIndex = segment.flights.first().toInt()
        val lastFlightIndex = segment.flights.last().toInt()
        val firstFlight = flightLegs[firstFlightIndex]
        val lastFlight = flightLegs[lastFlightIndex]

        val originCityName = originCityName(segment, flightLegs, places)
        val destinationCityName = destinationCityName(segment, flightLegs, places)

        // On right-to-left layouts, an English destination name makes the origin and destination
        // swap places in the format string so the pair reads in travel order. Other names keep
        // origin first.
        val direction = if (DeviceUtils.isRightToLeft(context) && isEnglish(destinationCityName)) {
            context.getString(
                R.string.ta_flight_direction,
                destinationCityName,
                originCityName
            )
        } else {
            context.getString(
                R.string.ta_flight_direction,
                originCityName,
                destinationCityName
            )
        }
        // For a one-leg segment, the first and last legs are the same element, so the duration is
        // left empty and the leg row shows its own flight time instead. Example for two legs:
        // departure at 1000 and arrival at 19000 give 18000 seconds, which is formatted as a trip
        // duration.
        val duration = if (firstFlight == lastFlight) {
            ""
        } else {
            DateTimeFormats.formatDurationSeconds(
                context,
                lastFlight.arrivalUnixTimestamp - firstFlight.departureUnixTimestamp,
                R.string.ta_trip_duration_full,
                R.string.ta_trip_duration_hours_only,
                R.string.ta_trip_duration_minutes_only
            )
        }

        return TicketCardFlightDirectionItem(
            flightDirection = direction,
            flightTime = duration,
        )
    }

    /**
     * Appends one leg row per flight in the segment. The first row is marked isFirst and the final
     * row isLast. Every row except the final one carries the transfer that follows it, together
     * with the departure time of the next leg, which is used to measure the layover.
     */
    private fun addSegmentItems(
        items: MutableList<Item>,
        segment: TicketSegmentsDTO,
        flightLegs: List<SearchResultsFlightLegsDTO>,
        places: PlacesDTO,
        airlines: Map<String, AirlineDTO>,
        forScreenshot: Boolean,
    ) {
        // With no transfers, only the first leg index is read, as a single row that is both first
        // and last. Any other indices in segment.flights are ignored here.
        if (segment.transfers.isEmpty()) {
            // Direct flight
            val flight = flightLegs[segment.flights.first().toInt()]
            items.add(
                createFlightLegItem(
                    flightLeg = flight,
                    places = places,
                    airlines = airlines,
                    isFirst = true,
                    isLast = true,
                    forScreenshot,
                    transferData = null,
                    nextFlightDeparture = null
                )
            )
        } else {
            // Flight with transfers
            val flights = segment.flights.map { flightLegs[it.toInt()] }
            // The first leg pairs with transfers[0] and the second leg's departure. This requires
            // at least two flights whenever transfers is non-empty, otherwise flights[1] throws
            // IndexOutOfBoundsException.
            items.add(
                createFlightLegItem(
                    flightLeg = flights.first(),
                    places = places,
                    airlines = airlines,
                    isFirst = true,
                    isLast = false,
                    forScreenshot,
                    transferData = segment.transfers[0],
                    nextFlightDeparture = flights[1].departureUnixTimestamp
                )
            )
            // Middle transfers
            flights.drop(1).dropLast(1).forEachIndexed { index, dto ->
                val transfer = segment.transfers.getOrNull(index + 1)
                // Both branches give the departure of the following leg. Example with four
                // flights: index 0 gives flights[2], and index 1 equals size-3 and takes
                // flights.last(), which is flights[3], the same as flights[index+2].
                val nextDeparture =
                    if (index < flights.size - 3) flights[index + 2].departureUnixTimestamp else flights.last().departureUnixTimestamp

                // Each middle row is neither first nor last, so it is drawn as part of a connected
                // chain.
                items.add(
                    createFlightLegItem(
                        flightLeg = dto,
                        places = places,
                        airlines = airlines,
                        isFirst = false,
                        isLast = false,
                        forScreenshot,
                        transferData = transfer,
                        nextFlightDeparture = nextDeparture
                    )
                )
            }
            // Last flight
            items.add(
                createFlightLegItem(
                    flightLeg = flights.last(),
                    places = places,
                    airlines = airlines,
                    isFirst = false,
                    isLast = true,
                    forScreenshot,
                    transferData = null,
                    nextFlightDeparture = null
                )
            )
        }
    }

    /**
     * Builds one leg row: cities, airports, carrier, times and dates, plus an optional transfer
     * block when transferData is given. nextFlightDeparture must be non-null whenever transferData
     * is non-null, because the layover is computed from it with !!. The callers in addSegmentItems
     * always pass the two together.
     */
    private fun createFlightLegItem(
        flightLeg: SearchResultsFlightLegsDTO,
        places: PlacesDTO,
        airlines: Map<String, AirlineDTO>,
        isFirst: Boolean,
        isLast: Boolean,
        forScreenshot: Boolean,
        transferData: TicketSegmentTransferDTO?,
        nextFlightDeparture: Long?,
    ): TicketCardTransporterItem {
        val originIata = flightLeg.origin
        val destinationIata = flightLeg.destination

        // The city is the first entry in places.cities whose airport list contains the leg's code.
        // first() throws NoSuchElementException if no city lists the airport. If several cities
        // do, map order decides which one is used.
        val originCity = places.cities.filter { city -> city.value.airports.contains(originIata) }
            .map { city -> city.value }.first()
        val destinationCity =
            places.cities.filter { city -> city.value.airports.contains(destinationIata) }
                .map { city -> city.value }.first()

        val originCityName =
            NameLocalizer.localize(originCity.name, commonPrefs.getLanguage(), locale.value)
        val destinationCityName =
            NameLocalizer.localize(destinationCity.name, commonPrefs.getLanguage(), locale.value)

        // The airport name may be null when the code is missing from places.airports. It is passed
        // on to NameLocalizer as is.
        val originAirportName = NameLocalizer.localize(
            places.airports[originIata]?.name,
            commonPrefs.getLanguage(),
            locale.value
        )
        val destinationAirportName = NameLocalizer.localize(
            places.airports[destinationIata]?.name,
            commonPrefs.getLanguage(),
            locale.value
        )

        // On right-to-left layouts, an English airport name is written code first ("CODE, Name").
        // Otherwise the name comes first ("Name, CODE").
        val originAirport = if (DeviceUtils.isRightToLeft(context) && isEnglish(originAirportName))
            "$originIata, $originAirportName" else "$originAirportName, $originIata"

        val destinationAirport =
            if (DeviceUtils.isRightToLeft(context) && isEnglish(destinationAirportName))
                "$destinationIata, $destinationAirportName" else "$destinationAirportName, $destinationIata"

        val agentName = NameLocalizer.localize(
            airlines[flightLeg.operatingCarrierDesignator.airlineId]?.name,
            commonPrefs.getLanguage(),
            locale.value
        )
        // The logo and the displayed carrier name both use the operating carrier's airline id.
        // That id is also the key into the airlines map.
        val logoUrl = buildImageUrl(
            flightLeg.operatingCarrierDesignator.airlineId
        )
        // The flight time uses the Unix departure and arrival timestamps, so time-zone differences
        // between the airports do not affect it. Example: 3600 and 12600 give 9000 seconds,
        // formatted with the flight-duration strings.
        val travelDuration = flightLeg.arrivalUnixTimestamp - flightLeg.departureUnixTimestamp
        val duration = DateTimeFormats.formatDurationSeconds(
            context,
            travelDuration,
            R.string.ta_flight_duration_full,
            R.string.ta_flight_duration_hours_only,
            R.string.ta_flight_duration_minutes_only
        )
        // Clock times and day-month dates come from the local date-time strings, so each is shown
        // in the time zone of its own airport.
        val zonedDepartureDateTime = flightLeg.localDepartureDateTime
        val zonedArrivalDateTime = flightLeg.localArrivalDateTime

        val departureTime =
            DateTimeFormats.run { context.formatIsoDateTimeAsTime(zonedDepartureDateTime) }
        val arrivalTime =
            DateTimeFormats.run { context.formatIsoDateTimeAsTime(zonedArrivalDateTime) }

        val departureDate =
            DateTimeFormats.formatIsoDateTimeAsDayMonth(flightLeg.localDepartureDateTime)
        val arrivalDate =
            DateTimeFormats.formatIsoDateTimeAsDayMonth(flightLeg.localArrivalDateTime)

        // The transfer block is built only when transferData is given. It describes the layover at
        // this leg's destination city, whose name is localized through the transfer-specific
        // localizer.
        val ticketDuration = transferData?.let {
            val localizedCityName = NameLocalizer.localizeTransfer(
                destinationCity.name,
                commonPrefs.getLanguage(),
                locale.value
            )
            // Layover seconds run from this leg's arrival to the next leg's departure. Example:
            // arrival at 50000 and next departure at 57200 give 7200 seconds, formatted with the
            // transfer-duration strings.
            val transferDuration = nextFlightDeparture!! - flightLeg.arrivalUnixTimestamp
            val transferDurationText = context.getString(
                R.string.ta_empty_transfer,
                localizedCityName
            )
            // Each notice is an empty string when its condition is false, so the view can treat an
            // empty text as hidden.
            val visaRuleText = if (transferData.visaRules.required) {
                context.getString(R.string.ta_visa_rules, localizedCityName)
            } else ""
            val recheckBaggageText = if (transferData.recheckBaggage) {
                context.getString(R.string.ta_recheck_baggage)
            } else ""
            val nightTransferText = if (transferData.nightTransfer) {
                context.getString(
                    R.string.ta_night_transfer,
                    localizedCityName
                )
            } else ""
            // Tag checks are exact string matches against the companion constants. A null tags
            // list counts as no tags.
            val airportChangeText = if (transferData.tags?.contains(AIRPORT_CHANGE_TAG) == true) {
                context.getString(R.string.ta_airport_change, localizedCityName)
            } else ""
            val shortLayoverText = if (transferData.tags?.contains(SHORT_LAYOVER_TAG) == true) {
                context.getString(R.string.ta_short_layover, localizedCityName)
            } else ""
            val durationText = DateTimeFormats.formatDurationSeconds(
                context,
                transferDuration,
                R.string.ta_transfer_duration_full,
                R.string.ta_transfer_duration_hours_only,
                R.string.ta_transfer_duration_minutes_only
            )
            TicketTransferData(
                emptyTransfer = transferDurationText,
                visaRules = visaRuleText,
                recheckBaggage = recheckBaggageText,
                nightTransfer = nightTransferText,
                airportChange = airportChangeText,
                shortLayover = shortLayoverText,
                transferDuration = durationText,
                transferDestination = localizedCityName
            )
        }
        // ticketData is null for the final leg of a segment and for direct flights, and holds the
        // layover details otherwise.
        return TicketCardTransporterItem(
            airline = agentName,
            airlineIcon = logoUrl,
            origin = originCityName,
            destination = destinationCityName,
            originAirport = originAirport,
            destinationAirport = destinationAirport,
            flightDuration = duration,
            departTime = departureTime,
            arriveTime = arrivalTime,
            departDate = departureDate,
            arriveDate = arrivalDate,
            transferData = ticketDuration,
            first = isFirst,
            last = isLast,
            forScreenShot = forScreenshot
        )
    }

    /**
     * Builds the departure-time picker for one direction. Each schedule entry becomes a
     * StraightFlightTimes with its parsed date-time, a formatted price difference, the raw value
     * and currency, and its flags. All entries share the segment's destination city name.
     */
    private fun createScheduleItem(
        scheduleTickets: TicketScheduleResponseDTO,
        isReturn: Boolean,
        ticketsInfo: TicketsInfo?,
        segment: TicketSegmentsDTO,
        flightLegs: List<SearchResultsFlightLegsDTO>,
        places: PlacesDTO,
    ): Item {

        // A null at any step of the response chain skips the forEach and leaves this list empty,
        // so the item is still returned, with no times.
        val straightFlightTimes: MutableList<StraightFlightTimes> = mutableListOf()
        val destinationCityName = destinationCityName(segment, flightLegs, places)
        // isReturn selects between the returns list and the departures list and is also copied
        // into each entry. The two branches are otherwise identical.
        if (isReturn) {
            scheduleTickets.data.search?.ticket?.directFlightsSchedule?.returns?.forEach {
                // LocalDateTime.parse expects an ISO local date-time such as 2024-05-01T10:30 and
                // throws DateTimeParseException for any other format.
                straightFlightTimes.add(
                    StraightFlightTimes(
                        date = Objects.requireNonNull(LocalDateTime.parse(it.datetime)),
                        price = formatPriceDiff(it.priceDiff.value, ticketsInfo),
                        priceDiff = it.priceDiff.value,
                        currencyCode = it.priceDiff.currencyCode,
                        selected = it.isCurrent,
                        signature = it.signature,
                        isAvailable = it.isAvailable,
                        destination = destinationCityName,
                        isReturn = true
                    )
                )
            }
        } else {
            scheduleTickets.data.search?.ticket?.directFlightsSchedule?.departures?.forEach {
                straightFlightTimes.add(
                    StraightFlightTimes(
                        date = Objects.requireNonNull(LocalDateTime.parse(it.datetime)),
                        price = formatPriceDiff(it.priceDiff.value, ticketsInfo),
                        priceDiff = it.priceDiff.value,
                        currencyCode = it.priceDiff.currencyCode,
                        selected = it.isCurrent,
                        signature = it.signature,
                        isAvailable = it.isAvailable,
                        destination = destinationCityName,
                        isReturn = false
                    )
                )
            }
        }
        // The list is handed over as built, in the order the response lists its entries.
        return TicketCardFlightTimeSelectionItem(
            ticketCardFlightTimeInfos = straightFlightTimes
        )
    }

    /**
     * Formats a schedule price difference. In per-person mode the difference is divided by the
     * passenger count, which defaults to 1 adult and 0 children when the info is missing. Example:
     * a difference of 300.0 with 2 adults and 1 child gives 100.0, shown as "+100" and the
     * currency sign.
     */
    private fun formatPriceDiff(priceDiff: Double, ticketsInfo: TicketsInfo?): String {
        val fixedPriceDiff = if (commonPrefs.getPriceDisplay() == FlightPriceDisplay.SINGLE.value) {
            // Only adults and children are counted, and the adult count falls back to 1, so the
            // divisor is never zero unless the counts themselves add up to zero.
            val count =
                (ticketsInfo?.passengersInfo?.adultsCount ?: 1) + (ticketsInfo?.passengersInfo?.childrenCount
                    ?: 0)
            priceDiff / count
        } else priceDiff
        // The sign is taken from the raw difference. Positive values get an explicit "+", negative
        // values keep the minus from formatting, and exactly zero shows a fixed localized text
        // instead of a number.
        return when {
            priceDiff > 0 -> "+${PriceFormatUtils.formatShortPrice(fixedPriceDiff)} ${CurrencyProvider.currentCurrency()?.sign}"
            priceDiff < 0 -> "${PriceFormatUtils.formatShortPrice(fixedPriceDiff)} ${CurrencyProvider.currentCurrency()?.sign}"
            else -> context.getString(R.string.ta_flight_time_difference)
        }
    }

    /**
     * The city of the segment's first leg's origin airport, localized. It uses the same
     * first-match lookup in places.cities as createFlightLegItem, so it throws
     * NoSuchElementException when no city lists the airport.
     */
    private fun originCityName(
        segment: TicketSegmentsDTO,
        flightLegs: List<SearchResultsFlightLegsDTO>,
        places: PlacesDTO
    ): String {
        val originIata = flightLegs[segment.flights.first().toInt()].origin
        return NameLocalizer.localize(
            places.cities.filterValues { it.airports.contains(originIata) }.values.first().name,
            commonPrefs.getLanguage(),
            locale.value
        )
    }

    /**
     * The counterpart for the segment's last leg's destination airport. It is used by both the
     * direction row and the schedule entries, so they always show the same city name.
     */
    private fun destinationCityName(
        segment: TicketSegmentsDTO,
        flightLegs: List<SearchResultsFlightLegsDTO>,
        places: PlacesDTO
    ): String {
        val destinationIata = flightLegs[segment.flights.last().toInt()].destination
        return NameLocalizer.localize(
            places.cities.filterValues { it.airports.contains(destinationIata) }.values.first().name,
            commonPrefs.getLanguage(),
            locale.value
        )
    }
}
