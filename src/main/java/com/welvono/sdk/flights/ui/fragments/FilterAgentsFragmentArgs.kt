/*
 * Wraps the agent filter screen's single argument, an array of selected agent names, and copies it
 * into or out of a Bundle or SavedStateHandle under the key "selectedAgents". The readers require
 * that key to be present with a non-null array, and an empty array is accepted. Because the
 * property is an Array, the data class's equals and hashCode use the array's identity. Two
 * instances holding separate arrays with equal contents are therefore not equal.
 */
package com.welvono.sdk.flights.ui.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FilterAgentsFragmentArgs(
    val selectedAgents: Array<String>
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putStringArray("selectedAgents", this.selectedAgents)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["selectedAgents"] = this.selectedAgents
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FilterAgentsFragmentArgs {
            // A single local key keeps the containsKey check, the read and the write side's
            // literal on the same string.
            val __key = "selectedAgents"
            bundle.setClassLoader(FilterAgentsFragmentArgs::class.java.classLoader)
            val selectedAgents: Array<String>?
            if (bundle.containsKey(__key)) {
                selectedAgents = bundle.getStringArray(__key)
                if (selectedAgents == null) {
                    throw IllegalArgumentException("Argument \"selectedAgents\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedAgents\" is missing and does not have an android:defaultValue")
            }
            return FilterAgentsFragmentArgs(selectedAgents)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FilterAgentsFragmentArgs {
            val __key = "selectedAgents"
            val selectedAgents: Array<String>?
            if (savedStateHandle.contains(__key)) {
                // Presence and null are checked separately, so an explicitly stored null gives a
                // different error message than a missing key.
                selectedAgents = savedStateHandle[__key]
                if (selectedAgents == null) {
                    throw IllegalArgumentException("Argument \"selectedAgents\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedAgents\" is missing and does not have an android:defaultValue")
            }
            return FilterAgentsFragmentArgs(selectedAgents)
        }
    }
}
