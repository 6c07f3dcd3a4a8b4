/*
 * Tells whether two locations can be the two ends of a flight search, using the same rule as the
 * search form's button: the airport codes differ, and neither the cities nor a city and an airport
 * of the other side match. Two missing values count as different, so places without city data can
 * still be searched. Used as `departure isNotSameLocation arrival`.
 */
package com.welvono.sdk.internal.domain.flights

/**
 * Moscow Sheremetyevo (SVO, city MOW) and Moscow Domodedovo (DME, city MOW) give false, as do the
 * city MOW and the airport SVO in Moscow; SVO and LED give true.
 */
public infix fun LocationInfo.isNotSameLocation(other: LocationInfo): Boolean =
    iata != other.iata
            && valuesDiffer(cityName, other.cityName)
            && valuesDiffer(cityCode, other.cityCode)
            && valuesDiffer(cityCode, other.iata)
            && valuesDiffer(iata, other.cityCode)

// Two nulls are treated as different; otherwise plain inequality.
private fun valuesDiffer(value1: String?, value2: String?): Boolean =
    (value1 == null && value2 == null) || value1 != value2
