/*
 * Builds the navigation actions that lead from the filter screen to its sort, transfer-airport,
 * airport, agent and airline sub-screens. Callers use the companion factories, which wrap their
 * arguments in private NavDirections classes. The navigation controller then reads actionId to
 * choose the destination and arguments to get the Bundle it hands over. The Bundle keys written
 * here are the names the destination screens must read back, so renaming a key on one side alone
 * breaks the hand-off.
 */
package com.welvono.sdk.flights.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.welvono.sdk.R
import com.welvono.sdk.flights.utils.SearchResultsSorting
import java.io.Serializable

/**
 * The private constructor means the class is never instantiated; only its companion factories are
 * used.
 */
class FilterFragmentDirections private constructor() {
  private data class ToFilterSortFragment(
    public val selectedSort: SearchResultsSorting
  ) : NavDirections {
    /**
     * The navigation controller resolves this id against its graph to find the sort screen.
     */
    public override val actionId: Int = R.id.toFilterSortFragment

    @Suppress("CHECKRESULT", "UNCHECKED_CAST")
    public override val arguments: Bundle
      get() {
        // The branch is chosen by checking the declared type, not the runtime value. A Parcelable
        // type is stored with putParcelable, and otherwise a Serializable type is stored with
        // putSerializable. An enum type takes the Serializable branch because Java enums implement
        // Serializable.
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SearchResultsSorting::class.java)) {
          result.putParcelable("selectedSort", this.selectedSort as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SearchResultsSorting::class.java)) {
          result.putSerializable("selectedSort", this.selectedSort as Serializable)
        } else {
          // If the type is neither Parcelable nor Serializable, every navigation through this
          // action throws here when the arguments are read, not when the direction is built.
          throw UnsupportedOperationException(SearchResultsSorting::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ToFilterTransferAirportsFragment(
    public val transfersAirports: Array<String>
  ) : NavDirections {
    public override val actionId: Int = R.id.toFilterTransferAirportsFragment

    @Suppress("CHECKRESULT", "UNCHECKED_CAST")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The array is stored as given, and its contents are not checked, so an empty array
        // reaches the destination as empty.
        result.putStringArray("transfersAirports", this.transfersAirports)
        return result
      }
  }

  private data class ToFilterAirportsFragment(
    public val toAirportsDeparture: Array<String>,
    public val toAirportsArrival: Array<String>,
    public val backAirportsDeparture: Array<String>,
    public val backAirportsArrival: Array<String>
  ) : NavDirections {
    public override val actionId: Int = R.id.toFilterAirportsFragment

    @Suppress("CHECKRESULT", "UNCHECKED_CAST")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Four separate keys keep the outbound (to...) and return (back...) departure and arrival
        // lists apart, and the receiver must read all four under these exact names.
        result.putStringArray("toAirportsDeparture", this.toAirportsDeparture)
        result.putStringArray("toAirportsArrival", this.toAirportsArrival)
        result.putStringArray("backAirportsDeparture", this.backAirportsDeparture)
        result.putStringArray("backAirportsArrival", this.backAirportsArrival)
        return result
      }
  }

  private data class ToFilterAgentsFragment(
    public val selectedAgents: Array<String>
  ) : NavDirections {
    public override val actionId: Int = R.id.toFilterAgentsFragment

    @Suppress("CHECKRESULT", "UNCHECKED_CAST")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putStringArray("selectedAgents", this.selectedAgents)
        return result
      }
  }

  private data class ToFilterAirlinesFragment(
    public val selectedAirlines: Array<String>,
    public val selectedAlliances: Array<String>
  ) : NavDirections {
    public override val actionId: Int = R.id.toFilterAirlinesFragment

    @Suppress("CHECKRESULT", "UNCHECKED_CAST")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Airlines and alliances travel as two independent arrays under separate keys, and either
        // one may be empty.
        result.putStringArray("selectedAirlines", this.selectedAirlines)
        result.putStringArray("selectedAlliances", this.selectedAlliances)
        return result
      }
  }

  /**
   * These factories are the only way to build the directions, since the classes are private. Each
   * one returns the NavDirections interface, so callers can pass the result straight to
   * navigation.
   */
  public companion object {
    public fun toFilterSort(selectedSort: SearchResultsSorting): NavDirections =
        ToFilterSortFragment(selectedSort)

    public fun toFilterTransferAirports(transfersAirports: Array<String>): NavDirections =
        ToFilterTransferAirportsFragment(transfersAirports)

    public fun toFilterAirports(
      toAirportsDeparture: Array<String>,
      toAirportsArrival: Array<String>,
      backAirportsDeparture: Array<String>,
      backAirportsArrival: Array<String>
    ): NavDirections = ToFilterAirportsFragment(toAirportsDeparture, toAirportsArrival,
        backAirportsDeparture, backAirportsArrival)

    public fun toFilterAgents(selectedAgents: Array<String>): NavDirections =
        ToFilterAgentsFragment(selectedAgents)

    public fun toFilterAirlines(selectedAirlines: Array<String>,
        selectedAlliances: Array<String>): NavDirections =
        ToFilterAirlinesFragment(selectedAirlines, selectedAlliances)
  }
}
