/*
 * Carries the arguments for the filters screen (a TicketsInfo object, a starting per-person price
 * and a price display flag) and converts them to and from a Bundle or SavedStateHandle. The to
 * methods write all three keys. The from methods read the keys back in the same order and throw
 * IllegalArgumentException at the first one that is missing or null, so a partial bundle never
 * yields an instance. TicketsInfo goes through the same run-time Parcelable-then-Serializable
 * check as other custom types, while the Int and Boolean are stored as plain values.
 */
package com.welvono.sdk.flights.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.welvono.sdk.internal.domain.flights.TicketsInfo
import java.io.Serializable

public data class FiltersFragmentArgs(
  public val ticketsInfo: TicketsInfo,
  public val initialPricePerPerson: Int,
  public val priceDisplayChanged: Boolean,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable wins when TicketsInfo implements both interfaces. If it implements neither, the
    // call throws before the price and the flag are stored.
    if (Parcelable::class.java.isAssignableFrom(TicketsInfo::class.java)) {
      result.putParcelable("ticketsInfo", this.ticketsInfo as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TicketsInfo::class.java)) {
      result.putSerializable("ticketsInfo", this.ticketsInfo as Serializable)
    } else {
      throw UnsupportedOperationException(TicketsInfo::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putInt("initialPricePerPerson", this.initialPricePerPerson)
    result.putBoolean("priceDisplayChanged", this.priceDisplayChanged)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(TicketsInfo::class.java)) {
      result.set("ticketsInfo", this.ticketsInfo as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TicketsInfo::class.java)) {
      result.set("ticketsInfo", this.ticketsInfo as Serializable)
    } else {
      throw UnsupportedOperationException(TicketsInfo::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("initialPricePerPerson", this.initialPricePerPerson)
    result.set("priceDisplayChanged", this.priceDisplayChanged)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): FiltersFragmentArgs {
      // Sets this class's loader so that a Parcelable TicketsInfo can be rebuilt from the bundle
      // with the app's classes.
      bundle.setClassLoader(FiltersFragmentArgs::class.java.classLoader)
      val __ticketsInfo : TicketsInfo?
      if (bundle.containsKey("ticketsInfo")) {
        if (Parcelable::class.java.isAssignableFrom(TicketsInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(TicketsInfo::class.java)) {
          __ticketsInfo = bundle.get("ticketsInfo") as TicketsInfo?
        } else {
          throw UnsupportedOperationException(TicketsInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__ticketsInfo == null) {
          throw IllegalArgumentException("Argument \"ticketsInfo\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"ticketsInfo\" is missing and does not have an android:defaultValue")
      }
      val __initialPricePerPerson : Int
      // The containsKey check is what makes the price required. getInt returns 0 for a missing
      // key, so without this check an absent price would silently become 0 instead of throwing.
      if (bundle.containsKey("initialPricePerPerson")) {
        __initialPricePerPerson = bundle.getInt("initialPricePerPerson")
      } else {
        throw IllegalArgumentException("Required argument \"initialPricePerPerson\" is missing and does not have an android:defaultValue")
      }
      val __priceDisplayChanged : Boolean
      // The same reasoning applies as for the price: getBoolean returns false for a missing key,
      // which could not be told apart from a real false.
      if (bundle.containsKey("priceDisplayChanged")) {
        __priceDisplayChanged = bundle.getBoolean("priceDisplayChanged")
      } else {
        throw IllegalArgumentException("Required argument \"priceDisplayChanged\" is missing and does not have an android:defaultValue")
      }
      return FiltersFragmentArgs(__ticketsInfo, __initialPricePerPerson, __priceDisplayChanged)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FiltersFragmentArgs {
      val __ticketsInfo : TicketsInfo?
      if (savedStateHandle.contains("ticketsInfo")) {
        if (Parcelable::class.java.isAssignableFrom(TicketsInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(TicketsInfo::class.java)) {
          __ticketsInfo = savedStateHandle.get<TicketsInfo?>("ticketsInfo")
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
      val __initialPricePerPerson : Int?
      if (savedStateHandle.contains("initialPricePerPerson")) {
        // SavedStateHandle returns a boxed, nullable value, so a key stored with null passes
        // contains but is rejected here. For example, a handle holding initialPricePerPerson =
        // null throws even though the key exists.
        __initialPricePerPerson = savedStateHandle["initialPricePerPerson"]
        if (__initialPricePerPerson == null) {
          throw IllegalArgumentException("Argument \"initialPricePerPerson\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"initialPricePerPerson\" is missing and does not have an android:defaultValue")
      }
      val __priceDisplayChanged : Boolean?
      if (savedStateHandle.contains("priceDisplayChanged")) {
        __priceDisplayChanged = savedStateHandle["priceDisplayChanged"]
        if (__priceDisplayChanged == null) {
          throw IllegalArgumentException("Argument \"priceDisplayChanged\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"priceDisplayChanged\" is missing and does not have an android:defaultValue")
      }
      // By this point all three values have passed their null checks, so the constructor receives
      // the smart-cast non-null TicketsInfo, Int and Boolean.
      return FiltersFragmentArgs(__ticketsInfo, __initialPricePerPerson, __priceDisplayChanged)
    }
  }
}
