/*
 * The navigation actions of the search results flow: from the search form to the results
 * (toSearchResults), and from the results to the filters sheet, the price chart (navigateToBooking)
 * and the ticket card (openTicket). Each carries the destination's arguments as its Args class
 * writes them, so both sides use the same bundle keys.
 */
package com.welvono.sdk.flights.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.welvono.sdk.R
import com.welvono.sdk.internal.domain.flights.TicketsInfo

class SearchResultsDirections private constructor() {

  private data class Action(
    override val actionId: Int,
    override val arguments: Bundle,
  ) : NavDirections

  public companion object {
    public fun toSearchResults(ticketsInfo: TicketsInfo, fromInfo: Boolean = false): NavDirections =
        Action(R.id.toSearchResultsFragment, SearchResultsFragmentArgs(ticketsInfo, fromInfo).toBundle())

    public fun navigateToFilters(
      ticketsInfo: TicketsInfo,
      initialPricePerPerson: Int,
      priceDisplayChanged: Boolean,
    ): NavDirections = Action(
        R.id.toFiltersFragment,
        FiltersFragmentArgs(ticketsInfo, initialPricePerPerson, priceDisplayChanged).toBundle(),
    )

    public fun navigateToBooking(ticketsInfo: TicketsInfo): NavDirections =
        Action(R.id.openPriceChartDialog, PriceChartDialogFragmentArgs(ticketsInfo).toBundle())

    public fun openTicket(ticketId: String, isCheapest: Boolean, priceForAll: String): NavDirections =
        Action(R.id.toTicketCardFragment, TicketCardFragmentArgs(ticketId, isCheapest, priceForAll).toBundle())
  }
}
