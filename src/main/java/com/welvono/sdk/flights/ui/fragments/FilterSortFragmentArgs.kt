/*
 * Carries the single sort choice passed to the sort screen and converts it to and from a Bundle or
 * SavedStateHandle under the key "selectedSort". A caller builds an instance and calls toBundle or
 * toSavedStateHandle for navigation. The receiving side calls fromBundle or fromSavedStateHandle,
 * which must find the same key or they throw. Each path picks a storage form at run time by
 * checking whether SearchResultsSorting is Parcelable and then whether it is Serializable. If it
 * is neither, the call throws UnsupportedOperationException, so the round trip works only for such
 * types.
 */
package com.welvono.sdk.flights.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.welvono.sdk.flights.utils.SearchResultsSorting
import java.io.Serializable

public data class FilterSortFragmentArgs(
  public val selectedSort: SearchResultsSorting,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type that implements both interfaces is always written as
    // Parcelable. A Kotlin enum implements Serializable through java.lang.Enum and so lands in the
    // second branch.
    if (Parcelable::class.java.isAssignableFrom(SearchResultsSorting::class.java)) {
      result.putParcelable("selectedSort", this.selectedSort as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SearchResultsSorting::class.java)) {
      result.putSerializable("selectedSort", this.selectedSort as Serializable)
    } else {
      throw UnsupportedOperationException(SearchResultsSorting::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(SearchResultsSorting::class.java)) {
      result.set("selectedSort", this.selectedSort as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SearchResultsSorting::class.java)) {
      result.set("selectedSort", this.selectedSort as Serializable)
    } else {
      throw UnsupportedOperationException(SearchResultsSorting::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): FilterSortFragmentArgs {
      // Sets this class's loader so that custom Parcelable values in the bundle can be rebuilt
      // with the app's classes when they are read.
      bundle.setClassLoader(FilterSortFragmentArgs::class.java.classLoader)
      val __selectedSort : SearchResultsSorting?
      if (bundle.containsKey("selectedSort")) {
        if (Parcelable::class.java.isAssignableFrom(SearchResultsSorting::class.java) ||
            Serializable::class.java.isAssignableFrom(SearchResultsSorting::class.java)) {
          // Either storage form is read back with the same untyped get and a cast, so only the key
          // has to match what toBundle wrote.
          __selectedSort = bundle.get("selectedSort") as SearchResultsSorting?
        } else {
          throw UnsupportedOperationException(SearchResultsSorting::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__selectedSort == null) {
          throw IllegalArgumentException("Argument \"selectedSort\" is marked as non-null but was passed a null value.")
        }
      } else {
        // The argument has no default, so a missing key is an error rather than a fallback value.
        throw IllegalArgumentException("Required argument \"selectedSort\" is missing and does not have an android:defaultValue")
      }
      return FilterSortFragmentArgs(__selectedSort)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FilterSortFragmentArgs {
      val __selectedSort : SearchResultsSorting?
      if (savedStateHandle.contains("selectedSort")) {
        if (Parcelable::class.java.isAssignableFrom(SearchResultsSorting::class.java) ||
            Serializable::class.java.isAssignableFrom(SearchResultsSorting::class.java)) {
          __selectedSort = savedStateHandle.get<SearchResultsSorting?>("selectedSort")
        } else {
          throw UnsupportedOperationException(SearchResultsSorting::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__selectedSort == null) {
          throw IllegalArgumentException("Argument \"selectedSort\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedSort\" is missing and does not have an android:defaultValue")
      }
      return FilterSortFragmentArgs(__selectedSort)
    }
  }
}
