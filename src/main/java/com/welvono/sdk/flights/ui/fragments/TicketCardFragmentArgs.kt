/*
 * Passes a ticket id string, a boolean isCheapest flag and a priceForAll string to a navigation
 * destination, and rebuilds them from a Bundle or a SavedStateHandle. Writers and readers share
 * the three literal keys. Readers check the arguments in the order ticketId, isCheapest,
 * priceForAll, so the first bad one decides which IllegalArgumentException message is reported.
 * Each argument must be present, and the two strings must also be non-null.
 */
package com.welvono.sdk.flights.ui.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * Equality and copy follow all three values, so two cards with the same ticketId but a different
 * flag or price are not equal.
 */
data class TicketCardFragmentArgs(
  public val ticketId: String,
  public val isCheapest: Boolean,
  public val priceForAll: String
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("ticketId", this.ticketId)
    result.putBoolean("isCheapest", this.isCheapest)
    result.putString("priceForAll", this.priceForAll)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("ticketId", this.ticketId)
    result.set("isCheapest", this.isCheapest)
    result.set("priceForAll", this.priceForAll)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): TicketCardFragmentArgs {
      // The class loader is set on the bundle before any of the three lookups.
      bundle.setClassLoader(TicketCardFragmentArgs::class.java.getClassLoader())
      val __ticketId : String?
      if (bundle.containsKey("ticketId")) {
        __ticketId = bundle.getString("ticketId")
        if (__ticketId == null) {
          throw IllegalArgumentException("Argument \"ticketId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"ticketId\" is missing and does not have an android:defaultValue")
      }
      val __isCheapest : Boolean
      // Only presence is checked for the flag, because getBoolean cannot return null; a present
      // key holding another type reads as false.
      if (bundle.containsKey("isCheapest")) {
        __isCheapest = bundle.getBoolean("isCheapest")
      } else {
        throw IllegalArgumentException("Required argument \"isCheapest\" is missing and does not have an android:defaultValue")
      }
      val __priceForAll : String?
      if (bundle.containsKey("priceForAll")) {
        // A present key whose value is null is rejected separately from a missing key.
        __priceForAll = bundle.getString("priceForAll")
        if (__priceForAll == null) {
          throw IllegalArgumentException("Argument \"priceForAll\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"priceForAll\" is missing and does not have an android:defaultValue")
      }
      return TicketCardFragmentArgs(__ticketId, __isCheapest, __priceForAll)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TicketCardFragmentArgs {
      val __ticketId : String?
      if (savedStateHandle.contains("ticketId")) {
        __ticketId = savedStateHandle["ticketId"]
        if (__ticketId == null) {
          throw IllegalArgumentException("Argument \"ticketId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"ticketId\" is missing and does not have an android:defaultValue")
      }
      // Read through the handle, the flag arrives boxed and can be null, so a null is rejected
      // with its own message before it is unboxed for the constructor.
      val __isCheapest : Boolean?
      if (savedStateHandle.contains("isCheapest")) {
        __isCheapest = savedStateHandle["isCheapest"]
        if (__isCheapest == null) {
          throw IllegalArgumentException("Argument \"isCheapest\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"isCheapest\" is missing and does not have an android:defaultValue")
      }
      val __priceForAll : String?
      if (savedStateHandle.contains("priceForAll")) {
        // The string arguments go through the same presence check and then the null check as in
        // the Bundle reader.
        __priceForAll = savedStateHandle["priceForAll"]
        if (__priceForAll == null) {
          throw IllegalArgumentException("Argument \"priceForAll\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"priceForAll\" is missing and does not have an android:defaultValue")
      }
      // Reaching this line means all three checks passed, so the locals are non-null here.
      return TicketCardFragmentArgs(__ticketId, __isCheapest, __priceForAll)
    }
  }
}
