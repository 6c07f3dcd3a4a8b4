/*
 * Adapts TravelSdkSelectionResultActivity to the Activity Result API for picking flight dates.
 * createIntent forwards the FlightsCalendarFragment request to the activity's own intent builder.
 * parseResult reads the FlightsCalendarInfoResult the activity returned under its resultKey and
 * keeps only its flightDates.
 */
package com.welvono.sdk.unlimited.activity.filter.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.welvono.sdk.flights.data.entity.result.FlightsCalendarInfoResult
import com.welvono.sdk.internal.domain.common.calendar.SelectedDates
import com.welvono.sdk.internal.utils.getParcelableFromIntent
import com.welvono.sdk.unlimited.activity.TravelSdkSelectionResultActivity
import com.welvono.sdk.unlimited.filter.SelectionFragment

/**
 * Class that helps to get calendar selection through [TravelSdkSelectionResultActivity].
 * Use it this way:
 * 1. Declare a property like so:
 * `private val fragmentLauncher = registerForActivityResult(GetFlightsCalendarSelection()) { result -> ... }` in your Activity.
 * 2. Call `fragmentLauncher.launch(SelectionFragment.FlightsCalendarFragment(
 * flightDates, fromLocationInfo, toLocationInfo
 * ))` to begin showing the calendar screen.
 */
public class GetFlightsCalendarSelection : ActivityResultContract<
    SelectionFragment.FlightsCalendarFragment,
    SelectedDates.FlightDates?,
    >() {

    override fun createIntent(
        context: Context,
        input: SelectionFragment.FlightsCalendarFragment
    ): Intent {
        // The request object itself becomes the start extra, so prefilled dates and locations
        // reach the calendar dialog unchanged.
        return TravelSdkSelectionResultActivity.createIntent(context, input)
    }

    override fun parseResult(
        resultCode: Int,
        intent: Intent?
    ): SelectedDates.FlightDates? {
        // The result is null when the user cancels, when there is no data intent, when the extra
        // is missing, or when the result has null flightDates.
        return if (resultCode == Activity.RESULT_OK && intent != null) {
            intent
                .getParcelableFromIntent(
                    TravelSdkSelectionResultActivity.resultKey,
                    FlightsCalendarInfoResult::class.java
                )?.flightDates
        } else {
            null
        }
    }

}
