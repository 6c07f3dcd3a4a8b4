/*
 * Carries the array of transfer airport strings passed to the transfer-airports filter screen and
 * round-trips it through a Bundle or SavedStateHandle under the key "transfersAirports". A String
 * array needs no run-time type check, so it is stored directly. The from methods throw
 * IllegalArgumentException when the key is absent or maps to null.
 */
package com.welvono.sdk.flights.ui.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class FilterTransferAirportsFragmentArgs(
  public val transfersAirports: Array<String>,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putStringArray("transfersAirports", this.transfersAirports)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("transfersAirports", this.transfersAirports)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): FilterTransferAirportsFragmentArgs {
      bundle.setClassLoader(FilterTransferAirportsFragmentArgs::class.java.classLoader)
      val __transfersAirports : Array<String>?
      if (bundle.containsKey("transfersAirports")) {
        // getStringArray returns null both for a null entry and for a value of another type, so
        // either case ends in the null check below. An empty array passes, since only null is
        // rejected.
        __transfersAirports = bundle.getStringArray("transfersAirports")
        if (__transfersAirports == null) {
          throw IllegalArgumentException("Argument \"transfersAirports\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"transfersAirports\" is missing and does not have an android:defaultValue")
      }
      return FilterTransferAirportsFragmentArgs(__transfersAirports)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FilterTransferAirportsFragmentArgs {
      val __transfersAirports : Array<String>?
      if (savedStateHandle.contains("transfersAirports")) {
        __transfersAirports = savedStateHandle["transfersAirports"]
        if (__transfersAirports == null) {
          throw IllegalArgumentException("Argument \"transfersAirports\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"transfersAirports\" is missing and does not have an android:defaultValue")
      }
      return FilterTransferAirportsFragmentArgs(__transfersAirports)
    }
  }
}
