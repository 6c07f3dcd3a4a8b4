/*
 * Converts the share dialog's arguments, a Uri named bitmap and an optional link string, to and
 * from a Bundle or a SavedStateHandle. Uri has no dedicated Bundle setter, so every method first
 * checks by reflection whether Uri implements Parcelable or Serializable. It stores or reads the
 * Uri according to that check and throws UnsupportedOperationException if it is neither. On
 * Android, Uri is Parcelable, so the first branch is the one taken. The bitmap must be present and
 * non-null, while link may be null but its key must still exist, which is why both writers store
 * link even when it is null.
 */
package com.welvono.sdk.flights.ui.fragments

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class ShareDialogArgs(
    val bitmap: Uri,
    val link: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
            result.putParcelable("bitmap", this.bitmap as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
            result.putSerializable("bitmap", this.bitmap as Serializable)
        } else {
            throw UnsupportedOperationException("${Uri::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        // putString accepts null, so a null link is stored as a present key with a null value, and
        // fromBundle then accepts it.
        result.putString("link", this.link)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
            result["bitmap"] = this.bitmap as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
            result["bitmap"] = this.bitmap as Serializable
        } else {
            throw UnsupportedOperationException("${Uri::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        result["link"] = this.link
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShareDialogArgs {
            bundle.setClassLoader(ShareDialogArgs::class.java.classLoader)
            var bitmap: Uri?
            if (bundle.containsKey("bitmap")) {
                bitmap = if (Parcelable::class.java.isAssignableFrom(Uri::class.java)
                    || Serializable::class.java.isAssignableFrom(Uri::class.java)
                ) {
                    // Bundle.get returns the raw stored value and the nullable cast lets null
                    // through, so a stored null reaches the check below instead of failing at the
                    // cast.
                    bundle.get("bitmap") as Uri?
                } else {
                    throw UnsupportedOperationException("${Uri::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                if (bitmap == null) {
                    throw IllegalArgumentException("Argument \"bitmap\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bitmap\" is missing and does not have an android:defaultValue")
            }
            val link: String?
            if (bundle.containsKey("link")) {
                link = bundle.getString("link")
            } else {
                throw IllegalArgumentException("Required argument \"link\" is missing and does not have an android:defaultValue")
            }
            return ShareDialogArgs(bitmap, link)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ShareDialogArgs {
            val bitmap: Uri?
            if (savedStateHandle.contains("bitmap")) {
                bitmap = if (Parcelable::class.java.isAssignableFrom(Uri::class.java)
                    || Serializable::class.java.isAssignableFrom(Uri::class.java)
                ) {
                    savedStateHandle["bitmap"]
                } else {
                    throw UnsupportedOperationException("${Uri::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                // This mirrors the Bundle path: a handle holding "bitmap" mapped to null is
                // rejected, while a missing "bitmap" key fails in the else branch.
                if (bitmap == null) {
                    throw IllegalArgumentException("Argument \"bitmap\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bitmap\" is missing and does not have an android:defaultValue")
            }
            val link: String?
            if (savedStateHandle.contains("link")) {
                // No null check follows, matching the nullable link property. A handle made by
                // toSavedStateHandle always contains this key, so it round-trips.
                link = savedStateHandle["link"]
            } else {
                throw IllegalArgumentException("Required argument \"link\" is missing and does not have an android:defaultValue")
            }
            return ShareDialogArgs(bitmap, link)
        }
    }
}
