/*
 * Maps badge strings from flight data to BadgeType values. isBadgeType compares a string against
 * each enum's type field ignoring case, while toBadgeType matches exact lowercase literals. As a
 * result, a string such as "Cheapest" passes the check but maps to NONE.
 */
package app.flights.mapper

import com.welvono.sdk.internal.domain.flights.BadgeType

internal fun isBadgeType(type: String?): Boolean {
    return BadgeType.values().any { badgeType ->
        badgeType.type.equals(type, ignoreCase = true)
    }
}

internal fun String.toBadgeType() = when (this) {
    "recommended" -> BadgeType.RECOMMENDED
    "cheapest" -> BadgeType.CHEAPEST
    "cheapest_baggage" -> BadgeType.CHEAPEST_BAGGAGE
    "cheapest_direct" -> BadgeType.CHEAPEST_DIRECT
    "cheapest_direct_baggage" -> BadgeType.CHEAPEST_DIRECT_BAGGAGE
    "cheapest_convenient" -> BadgeType.CHEAPEST_CONVENIENT
    "cheapest_convenient_baggage" -> BadgeType.CHEAPEST_CONVENIENT_BAGGAGE
    "convenient" -> BadgeType.CONVENIENT
    "fastest" -> BadgeType.FASTEST
    "popular" -> BadgeType.POPULAR
    "popular_also" -> BadgeType.POPULAR_ALSO
    "popular_direct" -> BadgeType.POPULAR_DIRECT
    "direct_one" -> BadgeType.DIRECT_ONE
    "direct_many" -> BadgeType.DIRECT_MANY
    "departure_morning" -> BadgeType.DEPARTURE_MORNING
    "arrival_evening" -> BadgeType.ARRIVAL_EVENING
    "departure_morning_arrival_evening" -> BadgeType.DEPARTURE_MORNING_ARRIVAL_EVENING
    else -> {
        // Any unmatched string, including a differently cased one, falls back to NONE rather than
        // failing.
        BadgeType.NONE
    }
}
