/*
 * Carries the two navigation arguments for the sellers screen, a ticket id string and a
 * cheapest-offer flag. It moves them between this typed object and the two untyped containers
 * Android uses: a Bundle for fragment arguments and a SavedStateHandle for view models. The to-
 * methods write both values under the keys "ticketId" and "isCheapest", and the companion's from-
 * methods read those same keys back, so the key strings must match on both sides. Reading is
 * strict: a missing key, or a null where a non-null value is declared, throws
 * IllegalArgumentException rather than falling back to a default.
 */
package com.welvono.sdk.flights.ui.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SellersFragmentArgs(
    val ticketId: String,
    val isCheapest: Boolean
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("ticketId", this.ticketId)
        result.putBoolean("isCheapest", this.isCheapest)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["ticketId"] = this.ticketId
        result["isCheapest"] = this.isCheapest
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SellersFragmentArgs {
            // The class loader is set before any value is read, so anything the bundle unparcels
            // is resolved with this class's loader.
            bundle.setClassLoader(SellersFragmentArgs::class.java.classLoader)
            val ticketId: String?
            if (bundle.containsKey("ticketId")) {
                ticketId = bundle.getString("ticketId")
                if (ticketId == null) {
                    throw IllegalArgumentException("Argument \"ticketId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ticketId\" is missing and does not have an android:defaultValue")
            }
            if (bundle.containsKey("isCheapest")) {
                // getBoolean returns false when the key is absent, so only the containsKey check
                // above tells a real false apart from a missing argument.
                val isCheapest = bundle.getBoolean("isCheapest")
                return SellersFragmentArgs(ticketId, isCheapest)
            }
            throw IllegalArgumentException("Required argument \"isCheapest\" is missing and does not have an android:defaultValue")
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SellersFragmentArgs {
            val ticketId: String?
            if (savedStateHandle.contains("ticketId")) {
                ticketId = savedStateHandle["ticketId"]
                if (ticketId == null) {
                    throw IllegalArgumentException("Argument \"ticketId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ticketId\" is missing and does not have an android:defaultValue")
            }
            if (savedStateHandle.contains("isCheapest")) {
                // Unlike the Bundle path, the handle holds a boxed value that can be null, so a
                // key present with a null value is rejected here instead of becoming false.
                val isCheapest = savedStateHandle.get<Boolean>("isCheapest")
                    ?: throw IllegalArgumentException("Argument \"isCheapest\" of type boolean does not support null values")
                return SellersFragmentArgs(ticketId, isCheapest)
            }
            throw IllegalArgumentException("Required argument \"isCheapest\" is missing and does not have an android:defaultValue")
        }
    }
}
