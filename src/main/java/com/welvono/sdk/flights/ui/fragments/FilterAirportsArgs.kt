/*
 * Carries four string arrays of departure and arrival airports, split into to and back groups, and
 * converts them to and from a Bundle or a SavedStateHandle. toBundle pairs with fromBundle and
 * toSavedStateHandle with fromSavedStateHandle, each pair using the same four key names, so a key
 * renamed in one method must be renamed in its partner. The from methods check the keys in a fixed
 * order and throw on the first one that is missing or null, so all four arrays are required,
 * though any may be empty.
 */
package com.welvono.sdk.flights.ui.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * As a data class with Array properties, equals and hashCode compare the arrays by reference, so
 * args with equal contents in different arrays are not equal, while toString prints contents.
 */
public data class FilterAirportsArgs(
    public val toAirportsDeparture: Array<String>,
    public val toAirportsArrival: Array<String>,
    public val backAirportsDeparture: Array<String>,
    public val backAirportsArrival: Array<String>,
) : NavArgs {
    /**
     * Each array goes in under the property's own name, the key fromBundle looks up.
     */
    public fun toBundle(): Bundle = Bundle().apply {
        putStringArray("toAirportsDeparture", this@FilterAirportsArgs.toAirportsDeparture)
        putStringArray("toAirportsArrival", this@FilterAirportsArgs.toAirportsArrival)
        putStringArray("backAirportsDeparture", this@FilterAirportsArgs.backAirportsDeparture)
        putStringArray("backAirportsArrival", this@FilterAirportsArgs.backAirportsArrival)
    }

    public fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        set("toAirportsDeparture", this@FilterAirportsArgs.toAirportsDeparture)
        set("toAirportsArrival", this@FilterAirportsArgs.toAirportsArrival)
        set("backAirportsDeparture", this@FilterAirportsArgs.backAirportsDeparture)
        set("backAirportsArrival", this@FilterAirportsArgs.backAirportsArrival)
    }

    // String form is named after the fragment these arguments belong to
    override fun toString(): String =
        "FilterAirportsFragmentArgs(toAirportsDeparture=" + toAirportsDeparture.contentToString() +
            ", toAirportsArrival=" + toAirportsArrival.contentToString() +
            ", backAirportsDeparture=" + backAirportsDeparture.contentToString() +
            ", backAirportsArrival=" + backAirportsArrival.contentToString() + ")"

    public companion object {
        /**
         * Keys are read in the order toAirportsDeparture, toAirportsArrival,
         * backAirportsDeparture, backAirportsArrival, and the first failure stops the read: for a
         * Bundle holding only toAirportsDeparture = ["LED"], the next check finds
         * toAirportsArrival missing and throws IllegalArgumentException naming it.
         */
        @JvmStatic
        public fun fromBundle(`bundle`: Bundle): FilterAirportsArgs {
            // Setting the class loader before any read makes the Bundle unparcel its contents with
            // the loader of this class.
            bundle.setClassLoader(FilterAirportsArgs::class.java.classLoader)
            val __toAirportsDeparture: Array<String>?
            if (bundle.containsKey("toAirportsDeparture")) {
                // getStringArray returns null both for an explicit null and for a value of another
                // type under this key, so either case reaches the null check, not the missing-key
                // branch; an empty array passes.
                __toAirportsDeparture = bundle.getStringArray("toAirportsDeparture")
                if (__toAirportsDeparture == null) {
                    throw IllegalArgumentException("Argument \"toAirportsDeparture\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"toAirportsDeparture\" is missing and does not have an android:defaultValue")
            }
            val __toAirportsArrival: Array<String>?
            if (bundle.containsKey("toAirportsArrival")) {
                __toAirportsArrival = bundle.getStringArray("toAirportsArrival")
                if (__toAirportsArrival == null) {
                    throw IllegalArgumentException("Argument \"toAirportsArrival\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"toAirportsArrival\" is missing and does not have an android:defaultValue")
            }
            val __backAirportsDeparture: Array<String>?
            if (bundle.containsKey("backAirportsDeparture")) {
                __backAirportsDeparture = bundle.getStringArray("backAirportsDeparture")
                if (__backAirportsDeparture == null) {
                    throw IllegalArgumentException("Argument \"backAirportsDeparture\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"backAirportsDeparture\" is missing and does not have an android:defaultValue")
            }
            val __backAirportsArrival: Array<String>?
            if (bundle.containsKey("backAirportsArrival")) {
                __backAirportsArrival = bundle.getStringArray("backAirportsArrival")
                if (__backAirportsArrival == null) {
                    throw IllegalArgumentException("Argument \"backAirportsArrival\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"backAirportsArrival\" is missing and does not have an android:defaultValue")
            }
            // All four locals were checked for null above, so smart casts let them pass as
            // Array<String>.
            return FilterAirportsArgs(__toAirportsDeparture, __toAirportsArrival,
                __backAirportsDeparture, __backAirportsArrival)
        }

        /**
         * Mirrors fromBundle key for key; contains reports whether a key was set at all, so a key
         * set to null passes it and is then rejected by the null check, and the two messages tell
         * which case happened.
         */
        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FilterAirportsArgs {
            val __toAirportsDeparture : Array<String>?
            if (savedStateHandle.contains("toAirportsDeparture")) {
                // The type argument of the indexed get is inferred from the declared type of the
                // local.
                __toAirportsDeparture = savedStateHandle["toAirportsDeparture"]
                if (__toAirportsDeparture == null) {
                    throw IllegalArgumentException("Argument \"toAirportsDeparture\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"toAirportsDeparture\" is missing and does not have an android:defaultValue")
            }
            val __toAirportsArrival : Array<String>?
            if (savedStateHandle.contains("toAirportsArrival")) {
                __toAirportsArrival = savedStateHandle["toAirportsArrival"]
                if (__toAirportsArrival == null) {
                    throw IllegalArgumentException("Argument \"toAirportsArrival\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"toAirportsArrival\" is missing and does not have an android:defaultValue")
            }
            val __backAirportsDeparture : Array<String>?
            if (savedStateHandle.contains("backAirportsDeparture")) {
                __backAirportsDeparture = savedStateHandle["backAirportsDeparture"]
                if (__backAirportsDeparture == null) {
                    throw IllegalArgumentException("Argument \"backAirportsDeparture\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"backAirportsDeparture\" is missing and does not have an android:defaultValue")
            }
            val __backAirportsArrival : Array<String>?
            if (savedStateHandle.contains("backAirportsArrival")) {
                __backAirportsArrival = savedStateHandle["backAirportsArrival"]
                if (__backAirportsArrival == null) {
                    throw IllegalArgumentException("Argument \"backAirportsArrival\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"backAirportsArrival\" is missing and does not have an android:defaultValue")
            }
            return FilterAirportsArgs(__toAirportsDeparture, __toAirportsArrival,
                __backAirportsDeparture, __backAirportsArrival)
        }
    }
}
