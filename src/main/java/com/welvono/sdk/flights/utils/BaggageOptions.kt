/*
 * The baggage filter: value is what the results request sends in filters.baggage (the number of
 * checked bags a fare must include), FULL_BAGGAGE being the "with baggage" switch of the filters.
 */
package com.welvono.sdk.flights.utils

enum class BaggageOptions(val value: Int) {
    FULL_BAGGAGE(1),
}
