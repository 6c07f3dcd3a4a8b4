/*
 * Moves the buy-ticket screen's two string arguments, a proposal id and an agent name, into and
 * out of a Bundle or a SavedStateHandle under the keys "proposalId" and "agentName". The writers
 * and readers share these literal keys, and BuyTicketFragmentDirections writes the same pair into
 * its Bundle. Renaming a key in one place without the others breaks the round trip. Each reader
 * checks proposalId first, then agentName, and throws IllegalArgumentException on the first key
 * that is missing or mapped to null, so a built object always holds two non-null strings.
 */
package com.welvono.sdk.flights.ui.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class BuyTicketFragmentArgs(
    val proposalId: String,
    val agentName: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("proposalId", this.proposalId)
        result.putString("agentName", this.agentName)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["proposalId"] = this.proposalId
        result["agentName"] = this.agentName
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BuyTicketFragmentArgs {
            // The loader is set before reading so that any unparcelling uses this class's loader.
            bundle.setClassLoader(BuyTicketFragmentArgs::class.java.classLoader)
            val proposalId: String?
            if (bundle.containsKey("proposalId")) {
                proposalId = bundle.getString("proposalId")
                if (proposalId == null) {
                    throw IllegalArgumentException("Argument \"proposalId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"proposalId\" is missing and does not have an android:defaultValue")
            }
            // An empty agent name passes these checks; only a missing key or a null value is
            // rejected.
            if (bundle.containsKey("agentName")) {
                val agentName = bundle.getString("agentName")
                if (agentName == null) {
                    throw IllegalArgumentException("Argument \"agentName\" is marked as non-null but was passed a null value.")
                }
                return BuyTicketFragmentArgs(proposalId, agentName)
            }
            throw IllegalArgumentException("Required argument \"agentName\" is missing and does not have an android:defaultValue")
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BuyTicketFragmentArgs {
            val proposalId: String?
            if (savedStateHandle.contains("proposalId")) {
                proposalId = savedStateHandle["proposalId"]
                if (proposalId == null) {
                    throw IllegalArgumentException("Argument \"proposalId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"proposalId\" is missing and does not have an android:defaultValue")
            }
            if (savedStateHandle.contains("agentName")) {
                // A key that is present but mapped to null falls through to the elvis throw, which
                // gives the same error as the Bundle path.
                val agentName = savedStateHandle.get<String>("agentName")
                    ?: throw IllegalArgumentException("Argument \"agentName\" is marked as non-null but was passed a null value")
                return BuyTicketFragmentArgs(proposalId, agentName)
            }
            throw IllegalArgumentException("Required argument \"agentName\" is missing and does not have an android:defaultValue")
        }
    }
}
