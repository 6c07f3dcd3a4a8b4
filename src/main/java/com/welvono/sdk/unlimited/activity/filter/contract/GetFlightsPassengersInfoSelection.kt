/*
 * Adapts TravelSdkSelectionResultActivity to the Activity Result API for editing passenger counts.
 * The FlightsPassengersFragment request, with any current PassengersInfo, goes through the
 * activity's createIntent. parseResult returns the PassengersInfo stored under resultKey.
 */
package com.welvono.sdk.unlimited.activity.filter.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.welvono.sdk.internal.domain.flights.PassengersInfo
import com.welvono.sdk.internal.utils.getParcelableFromIntent
import com.welvono.sdk.unlimited.activity.TravelSdkSelectionResultActivity
import com.welvono.sdk.unlimited.filter.SelectionFragment

/**
 * Class that helps to get passengers selection through [TravelSdkSelectionResultActivity].
 * Use it this way:
 * 1. Declare a property like so:
 * `private val fragmentLauncher = registerForActivityResult(GetFlightsPassengersInfoSelection()) { result -> ... }` in your Activity.
 * 2. Call `fragmentLauncher.launch(SelectionFragment.FlightsPassengersFragment(
 * passengersInfo
 * ))` to begin showing the passengers screen.
 */
public class GetFlightsPassengersInfoSelection : ActivityResultContract<
    SelectionFragment.FlightsPassengersFragment,
    PassengersInfo?,
    >() {

    override fun createIntent(
        context: Context,
        input: SelectionFragment.FlightsPassengersFragment
    ): Intent {
        // A null passengersInfo in the request is carried as null, and the passengers dialog is
        // created with null.
        return TravelSdkSelectionResultActivity.createIntent(context, input)
    }

    override fun parseResult(
        resultCode: Int,
        intent: Intent?
    ): PassengersInfo? {
        // Only RESULT_OK with a data intent is parsed; every other outcome gives null, so callers
        // cannot tell a cancel from a missing extra.
        return if (resultCode == Activity.RESULT_OK && intent != null) {
            intent.getParcelableFromIntent(
                TravelSdkSelectionResultActivity.resultKey,
                PassengersInfo::class.java
            )
        } else {
            null
        }
    }

}
