/*
 * Holds the search results screen's arguments: a required TicketsInfo and an optional fromInfo
 * flag that defaults to false. The four conversion methods share the keys "ticketsInfo" and
 * "fromInfo". The write side always stores both, while the read side demands ticketsInfo and falls
 * back to false when fromInfo is absent. The Bundle and SavedStateHandle paths differ only in how
 * they treat a fromInfo key that is present but null.
 */
package com.welvono.sdk.flights.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.welvono.sdk.internal.domain.flights.TicketsInfo
import java.io.Serializable

public data class SearchResultsFragmentArgs(
  public val ticketsInfo: TicketsInfo,
  public val fromInfo: Boolean = false
) : NavArgs {
  @Suppress("CHECKRESULT")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked before Serializable, so a type implementing both is stored as
    // Parcelable, matching what fromBundle accepts.
    if (Parcelable::class.java.isAssignableFrom(TicketsInfo::class.java)) {
      result.putParcelable("ticketsInfo", this.ticketsInfo as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TicketsInfo::class.java)) {
      result.putSerializable("ticketsInfo", this.ticketsInfo as Serializable)
    } else {
      throw UnsupportedOperationException(TicketsInfo::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // The flag is always written, even when it is false, so a Bundle produced here always contains
    // fromInfo.
    result.putBoolean("fromInfo", this.fromInfo)
    return result
  }

  @Suppress("CHECKRESULT")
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
    // The flag is stored as a boxed Boolean, and fromSavedStateHandle reads it back under the same
    // key.
    result.set("fromInfo", this.fromInfo)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SearchResultsFragmentArgs {
      // The class loader is set before reading so that a Parcelable TicketsInfo can be
      // unmarshalled with the classes this class was loaded from.
      bundle.setClassLoader(SearchResultsFragmentArgs::class.java.classLoader)
      val __ticketsInfo : TicketsInfo?
      if (bundle.containsKey("ticketsInfo")) {
        if (Parcelable::class.java.isAssignableFrom(TicketsInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(TicketsInfo::class.java)) {
          __ticketsInfo = bundle.get("ticketsInfo") as TicketsInfo?
        } else {
          throw UnsupportedOperationException(TicketsInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but null is rejected, because ticketsInfo is non-null in the
        // constructor.
        if (__ticketsInfo == null) {
          throw IllegalArgumentException("Argument \"ticketsInfo\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"ticketsInfo\" is missing and does not have an android:defaultValue")
      }
      val __fromInfo : Boolean
      // getBoolean returns a primitive, so this path can never yield a null flag. A Bundle holding
      // only ticketsInfo produces fromInfo = false.
      if (bundle.containsKey("fromInfo")) {
        __fromInfo = bundle.getBoolean("fromInfo")
      } else {
        __fromInfo = false
      }
      return SearchResultsFragmentArgs(__ticketsInfo, __fromInfo)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SearchResultsFragmentArgs {
      val __ticketsInfo : TicketsInfo?
      if (savedStateHandle.contains("ticketsInfo")) {
        if (Parcelable::class.java.isAssignableFrom(TicketsInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(TicketsInfo::class.java)) {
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
      // The variable is nullable because a SavedStateHandle can hold null under a key that is
      // present.
      val __fromInfo : Boolean?
      if (savedStateHandle.contains("fromInfo")) {
        __fromInfo = savedStateHandle["fromInfo"]
        // A present but null flag throws, unlike an absent key. For example, a handle holding
        // {"ticketsInfo": info} gives fromInfo = false, while {"ticketsInfo": info, "fromInfo":
        // null} throws.
        if (__fromInfo == null) {
          throw IllegalArgumentException("Argument \"fromInfo\" of type boolean does not support null values")
        }
      } else {
        __fromInfo = false
      }
      return SearchResultsFragmentArgs(__ticketsInfo, __fromInfo)
    }
  }
}
