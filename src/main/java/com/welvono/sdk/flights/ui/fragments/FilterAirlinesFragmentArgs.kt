/*
 * Carries the selected airlines and alliances as two string arrays between navigation
 * destinations, and rebuilds them from a Bundle or a SavedStateHandle. Both directions use the
 * keys "selectedAirlines" and "selectedAlliances", and every reader must match them exactly. Both
 * arrays are required: a missing key or a null array makes either reader throw
 * IllegalArgumentException. An empty array counts as present and passes through as is.
 */
package com.welvono.sdk.flights.ui.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * Because the properties are arrays, the data class equals and hashCode compare them by identity
 * and not by content, so two instances holding equal names in distinct arrays are not equal.
 */
data class FilterAirlinesFragmentArgs(
  public val selectedAirlines: Array<String>,
  public val selectedAlliances: Array<String>
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putStringArray("selectedAirlines", this.selectedAirlines)
    result.putStringArray("selectedAlliances", this.selectedAlliances)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("selectedAirlines", this.selectedAirlines)
    result.set("selectedAlliances", this.selectedAlliances)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): FilterAirlinesFragmentArgs {
      // The class loader is set before any lookup, so the bundle's values are read with this
      // class's loader.
      bundle.setClassLoader(FilterAirlinesFragmentArgs::class.java.getClassLoader())
      val __selectedAirlines : Array<String>?
      if (bundle.containsKey("selectedAirlines")) {
        // getStringArray returns null both for a stored null and for a value of another type, so
        // either case ends in the exception below.
        __selectedAirlines = bundle.getStringArray("selectedAirlines")
        if (__selectedAirlines == null) {
          throw IllegalArgumentException("Argument \"selectedAirlines\" is marked as non-null but was passed a null value.")
        }
      } else {
        // The airlines check runs first, so a bundle missing both keys reports only the airlines
        // argument.
        throw IllegalArgumentException("Required argument \"selectedAirlines\" is missing and does not have an android:defaultValue")
      }
      val __selectedAlliances : Array<String>?
      if (bundle.containsKey("selectedAlliances")) {
        __selectedAlliances = bundle.getStringArray("selectedAlliances")
        if (__selectedAlliances == null) {
          throw IllegalArgumentException("Argument \"selectedAlliances\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedAlliances\" is missing and does not have an android:defaultValue")
      }
      return FilterAirlinesFragmentArgs(__selectedAirlines, __selectedAlliances)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        FilterAirlinesFragmentArgs {
      val __selectedAirlines : Array<String>?
      if (savedStateHandle.contains("selectedAirlines")) {
        // The element type of the indexed read comes from the declared local, and only null is
        // checked after it.
        __selectedAirlines = savedStateHandle["selectedAirlines"]
        if (__selectedAirlines == null) {
          throw IllegalArgumentException("Argument \"selectedAirlines\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedAirlines\" is missing and does not have an android:defaultValue")
      }
      val __selectedAlliances : Array<String>?
      if (savedStateHandle.contains("selectedAlliances")) {
        __selectedAlliances = savedStateHandle["selectedAlliances"]
        if (__selectedAlliances == null) {
          throw IllegalArgumentException("Argument \"selectedAlliances\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedAlliances\" is missing and does not have an android:defaultValue")
      }
      // Both locals passed their null checks, so they are used here as non-null arrays.
      return FilterAirlinesFragmentArgs(__selectedAirlines, __selectedAlliances)
    }
  }
}
