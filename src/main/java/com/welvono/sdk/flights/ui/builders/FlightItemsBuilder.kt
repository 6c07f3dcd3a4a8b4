/*
 * Builds the favourite-flights list. It shows a zero-data placeholder when there are no flights,
 * and otherwise moves flights with past dates into a separate section after the valid ones.
 */
package com.welvono.sdk.flights.ui.builders

import android.content.Context
import app.model2.SearchTitleItem
import app.model2.ZeroDataItem
import app.ui.items.FavoriteFlightItem
import com.welvono.sdk.R
import com.welvono.sdk.internal.domain.flights.TicketsInfo
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.utils.DateUtils
import javax.inject.Inject

internal class FlightItemsBuilder @Inject constructor(private val context: Context) {

    fun buildFlightItems(flights: List<TicketsInfo>): List<Item> {
        val items = mutableListOf<Item>()
        if (flights.isEmpty()) {
            items.add(
                ZeroDataItem(
                    image = R.drawable.ta_img_zero_data_favorite_flights,
                    title = R.string.ta_zero_data_title,
                    subtitle = R.string.ta_zero_data_subtitle
                )
            )
        } else {
            // A flight counts as outdated when its depart or return date is before today; a null
            // date never makes it outdated.
            val incorrectFlights =
                flights.filter {
                    (it.dates.departDate?.isBefore(DateUtils.today()) == true
                            || it.dates.returnDate?.isBefore(DateUtils.today()) == true)
                }
            val correctFlights = flights.filter { it !in incorrectFlights }
            correctFlights.forEach { items += FavoriteFlightItem(it) }
            // Outdated flights follow the valid ones under the invalid-date title and are built
            // with the second FavoriteFlightItem argument set to false.
            if (incorrectFlights.isNotEmpty()) {
                items += SearchTitleItem(context.run { getString(R.string.ta_invalid_date_title) })
                incorrectFlights.forEach { items += FavoriteFlightItem(it, false) }
            }
        }
        return items
    }
}
