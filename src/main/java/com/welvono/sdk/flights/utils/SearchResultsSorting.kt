/*
 * The orderings of the search results: sortId is the "order" the results request sends (BEST is
 * the server's default weighting of price, travel time and transfers), sortName names the option
 * in the sort picker. An enum, so it goes through bundles as a Serializable.
 */
package com.welvono.sdk.flights.utils

import androidx.annotation.StringRes
import com.welvono.sdk.R

enum class SearchResultsSorting(val sortId: String, @StringRes val sortName: Int) {
    BEST("best", R.string.ta_sort_best),
    CHEAPEST("price", R.string.ta_sort_cheapest),
    FASTEST("duration", R.string.ta_sort_fastest),
    DEPARTURE_TIME("departure", R.string.ta_sort_departure_time),
    ARRIVAL_TIME("arrival", R.string.ta_sort_arrival_time),
}
