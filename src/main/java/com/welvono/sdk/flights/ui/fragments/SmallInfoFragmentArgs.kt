/*
 * Carries a title, a subtitle and an integer icon to a navigation destination, converting them to
 * and from a Bundle or a SavedStateHandle. Writers and readers share the literal keys "title",
 * "subtitle" and "icon", so a key renamed on only one side makes the matching read fail. Both
 * readers treat every argument as required: a missing key or a null value raises
 * IllegalArgumentException and no default is used.
 */
package com.welvono.sdk.flights.ui.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * Equality, hashCode and copy follow the three constructor values, and icon is taken as any Int
 * with no range check.
 */
data class SmallInfoFragmentArgs(
  public val title: String,
  public val subtitle: String,
  public val icon: Int
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("title", this.title)
    result.putString("subtitle", this.subtitle)
    result.putInt("icon", this.icon)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("title", this.title)
    result.set("subtitle", this.subtitle)
    result.set("icon", this.icon)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SmallInfoFragmentArgs {
      // The class loader is set on the incoming bundle before any lookup, so its stored values are
      // read with this class's loader.
      bundle.setClassLoader(SmallInfoFragmentArgs::class.java.getClassLoader())
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
        // A key that is present but holds null is rejected apart from an absent key, so the two
        // cases give different messages.
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __subtitle : String?
      if (bundle.containsKey("subtitle")) {
        __subtitle = bundle.getString("subtitle")
        if (__subtitle == null) {
          throw IllegalArgumentException("Argument \"subtitle\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"subtitle\" is missing and does not have an android:defaultValue")
      }
      val __icon : Int
      if (bundle.containsKey("icon")) {
        // Only containsKey guards this field, because getInt cannot return null; a present key
        // holding a non-int value reads as 0.
        __icon = bundle.getInt("icon")
      } else {
        throw IllegalArgumentException("Required argument \"icon\" is missing and does not have an android:defaultValue")
      }
      return SmallInfoFragmentArgs(__title, __subtitle, __icon)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SmallInfoFragmentArgs {
      val __title : String?
      if (savedStateHandle.contains("title")) {
        __title = savedStateHandle["title"]
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __subtitle : String?
      if (savedStateHandle.contains("subtitle")) {
        __subtitle = savedStateHandle["subtitle"]
        if (__subtitle == null) {
          throw IllegalArgumentException("Argument \"subtitle\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"subtitle\" is missing and does not have an android:defaultValue")
      }
      val __icon : Int?
      if (savedStateHandle.contains("icon")) {
        __icon = savedStateHandle["icon"]
        // The handle returns a boxed Int, so a present key holding null must be caught here before
        // the value becomes the non-null icon.
        if (__icon == null) {
          throw IllegalArgumentException("Argument \"icon\" of type reference does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"icon\" is missing and does not have an android:defaultValue")
      }
      // The locals were all checked for null above, so they pass into the constructor as non-null
      // values.
      return SmallInfoFragmentArgs(__title, __subtitle, __icon)
    }
  }
}
