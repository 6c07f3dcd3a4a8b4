/*
 * Carries the single required argument, a TicketsInfo, to the price chart dialog and converts it
 * to and from a Bundle or a SavedStateHandle. toBundle and toSavedStateHandle write it under the
 * key "ticketsInfo", and fromBundle and fromSavedStateHandle read that same key back. The read
 * side rejects a missing or null value, so reading back either returns an object holding the value
 * or throws.
 */
package com.welvono.sdk.flights.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.welvono.sdk.internal.domain.flights.TicketsInfo
import java.io.Serializable

public data class PriceChartDialogFragmentArgs(
  public val ticketsInfo: TicketsInfo
) : NavArgs {
  @Suppress("CHECKRESULT")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type that is both Parcelable and Serializable is always
    // stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(TicketsInfo::class.java)) {
      result.putParcelable("ticketsInfo", this.ticketsInfo as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TicketsInfo::class.java)) {
      result.putSerializable("ticketsInfo", this.ticketsInfo as Serializable)
    } else {
      throw UnsupportedOperationException(TicketsInfo::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CHECKRESULT")
  public fun toSavedStateHandle(): SavedStateHandle {
    // This makes the same storage choice as toBundle but writes into a fresh SavedStateHandle
    // instead.
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(TicketsInfo::class.java)) {
      result.set("ticketsInfo", this.ticketsInfo as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TicketsInfo::class.java)) {
      result.set("ticketsInfo", this.ticketsInfo as Serializable)
    } else {
      throw UnsupportedOperationException(TicketsInfo::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PriceChartDialogFragmentArgs {
      // The class loader is set before any read so that a Parcelable TicketsInfo can be
      // unmarshalled with the classes this class was loaded from.
      bundle.setClassLoader(PriceChartDialogFragmentArgs::class.java.classLoader)
      val __ticketsInfo : TicketsInfo?
      if (bundle.containsKey("ticketsInfo")) {
        if (Parcelable::class.java.isAssignableFrom(TicketsInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(TicketsInfo::class.java)) {
          // The only type check is the cast, so a non-null value of another type stored under this
          // key fails here with ClassCastException.
          __ticketsInfo = bundle.get("ticketsInfo") as TicketsInfo?
        } else {
          throw UnsupportedOperationException(TicketsInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected, because the constructor takes a
        // non-null TicketsInfo.
        if (__ticketsInfo == null) {
          throw IllegalArgumentException("Argument \"ticketsInfo\" is marked as non-null but was passed a null value.")
        }
      } else {
        // There is no default value, so a missing key is always an error rather than a fallback.
        throw IllegalArgumentException("Required argument \"ticketsInfo\" is missing and does not have an android:defaultValue")
      }
      return PriceChartDialogFragmentArgs(__ticketsInfo)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PriceChartDialogFragmentArgs {
      val __ticketsInfo : TicketsInfo?
      if (savedStateHandle.contains("ticketsInfo")) {
        if (Parcelable::class.java.isAssignableFrom(TicketsInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(TicketsInfo::class.java)) {
          // The value is read with the same key as toSavedStateHandle writes, and the same null
          // and missing-key rules as fromBundle follow.
          __ticketsInfo = savedStateHandle.get("ticketsInfo")
        } else {
          throw UnsupportedOperationException(TicketsInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__ticketsInfo == null) {
          throw IllegalArgumentException("Argument \"ticketsInfo\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"ticketsInfo\" is missing and does not have an android:defaultValue")
      }
      return PriceChartDialogFragmentArgs(__ticketsInfo)
    }
  }
}
