/*
 * Builds the navigation request for moving to the buy-ticket screen. The companion factory wraps a
 * proposal id and an agent name in a private NavDirections whose action id is
 * R.id.toBuyTicketFragment. Its arguments Bundle uses the same keys that
 * BuyTicketFragmentArgs.fromBundle reads.
 */
package com.welvono.sdk.flights.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.welvono.sdk.R

class BuyTicketFragmentDirections private constructor() {
    private data class ToBuyTicketFragment(
        val proposalId: String,
        val agentName: String
    ) : NavDirections {
        override val actionId: Int = R.id.toBuyTicketFragment

        /**
         * The getter runs on each access, so every read builds a fresh Bundle.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("proposalId", this.proposalId)
                result.putString("agentName", this.agentName)
                return result
            }
    }

    companion object {
        fun toBuyTicketFragment(proposalId: String, agentName: String): NavDirections =
            ToBuyTicketFragment(proposalId, agentName)
    }
}
