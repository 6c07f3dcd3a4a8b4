/*
 * Builds the navigation action to flight search results. It packs TicketsInfo and the fromInfo
 * flag into a Bundle under the argument names the destination reads. Callers get only
 * NavDirections from the companion factory, never the private data class.
 */
package com.welvono.sdk.feature.info.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.welvono.sdk.R
import com.welvono.sdk.internal.domain.flights.TicketsInfo
import java.io.Serializable

internal class FlightsSearchDirections private constructor() {

    companion object {

        /**
         * If fromInfo is omitted, it defaults to false.
         */
        fun toFlightsSearchResults(
            ticketsInfo: TicketsInfo,
            fromInfo: Boolean = false
        ): NavDirections = OpenFlightsSearchResults(
            ticketsInfo = ticketsInfo,
            fromInfo = fromInfo
        )
    }

    private data class OpenFlightsSearchResults(
        val ticketsInfo: TicketsInfo,
        val fromInfo: Boolean = false
    ) : NavDirections {

        override val actionId: Int = R.id.openFlightsSearchResults
        override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                // The class is checked at run time, and Parcelable wins over Serializable. If
                // TicketsInfo is neither, reading arguments throws UnsupportedOperationException,
                // while building the directions does not.
                if (Parcelable::class.java.isAssignableFrom(TicketsInfo::class.java)) {
                    result.putParcelable("ticketsInfo", this.ticketsInfo as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TicketsInfo::class.java)) {
                    result.putSerializable("ticketsInfo", this.ticketsInfo as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        TicketsInfo::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // The keys "ticketsInfo" and "fromInfo" must match the destination's argument
                // names.
                result.putBoolean("fromInfo", this.fromInfo)
                return result
            }
    }
}
