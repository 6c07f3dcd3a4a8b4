/*
 * Maps segment response bodies to SegmentsDTO values: the list function sends each element through
 * toSegmentsDTO, which parses the ISO departure time and converts the flight legs.
 */
package com.welvono.sdk.flights.services.response

import com.welvono.sdk.internal.domain.flights.calendar.SegmentsDTO
import com.welvono.sdk.internal.ui.utils.parseIsoDateTime

fun toSegmentsDTO(segment: SegmentsResponseBody): SegmentsDTO {
    return SegmentsDTO(
        segment.departureAt.parseIsoDateTime(),
        segment.flightLegs.toFlightLegsDtoList()
    )
}

/**
 * Keeps input order; an empty input gives an empty list.
 */
fun toSegmentsDTOList(segments: List<SegmentsResponseBody>): List<SegmentsDTO> {
    return segments.map { segment ->
        toSegmentsDTO(segment)
    }
}
