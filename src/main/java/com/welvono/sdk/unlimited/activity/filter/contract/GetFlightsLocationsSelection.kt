/*
 * Adapts TravelSdkSelectionResultActivity to the Activity Result API for picking a flight
 * location. The FlightsLocationsFragment request goes through the activity's createIntent.
 * parseResult returns the FlightsLocationSelection stored under resultKey as it is.
 */
package com.welvono.sdk.unlimited.activity.filter.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.welvono.sdk.flights.data.entity.result.FlightsLocationSelection
import com.welvono.sdk.internal.utils.getParcelableFromIntent
import com.welvono.sdk.unlimited.activity.TravelSdkSelectionResultActivity
import com.welvono.sdk.unlimited.filter.SelectionFragment

/**
 * Class that helps to get locations selection through [TravelSdkSelectionResultActivity].
 * Use it this way:
 * 1. Declare a property like so:
 * `private val fragmentLauncher = registerForActivityResult(GetFlightsLocationsSelection()) { result -> ... }` in your Activity.
 * 2. Call `fragmentLauncher.launch(SelectionFragment.FlightsLocationsFragment(
 * flightsPlaceType
 * ))` to begin showing the location selection screen.
 */
public class GetFlightsLocationsSelection : ActivityResultContract<
    SelectionFragment.FlightsLocationsFragment,
    FlightsLocationSelection?,
    >() {

    override fun createIntent(
        context: Context,
        input: SelectionFragment.FlightsLocationsFragment
    ): Intent {
        // The request's flightsPlaceType decides which kind of place the airport search dialog
        // asks for.
        return TravelSdkSelectionResultActivity.createIntent(context, input)
    }

    override fun parseResult(
        resultCode: Int,
        intent: Intent?
    ): FlightsLocationSelection? {
        // RESULT_CANCELED or a null intent gives null; so does a RESULT_OK intent that lacks a
        // parcelable under resultKey.
        return if (resultCode == Activity.RESULT_OK && intent != null) {
            intent
                .getParcelableFromIntent(
                    TravelSdkSelectionResultActivity.resultKey,
                    FlightsLocationSelection::class.java
                )
        } else {
            null
        }
    }

}
