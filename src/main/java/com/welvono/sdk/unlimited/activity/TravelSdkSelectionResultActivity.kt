/*
 * Shows one SDK selection dialog inside an otherwise empty activity and turns the dialog's answer
 * into an activity result. The caller passes a SelectionFragment under startArgsKey, and
 * showSelectionFragment picks the matching dialog. Each dialog posts its answer through the
 * FragmentManager under a fixed request key. The listener for that key unpacks the parcelable and
 * hands it to finishWithResult. That method returns the value under resultKey, which the contract
 * classes read back, and then closes the activity.
 */
package com.welvono.sdk.unlimited.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import com.welvono.sdk.R
import com.welvono.sdk.flights.data.entity.args.FlightsCalendarInfoArguments
import com.welvono.sdk.flights.data.entity.result.FlightsCalendarInfoResult
import com.welvono.sdk.flights.data.entity.result.FlightsLocationSelection
import com.welvono.sdk.flights.ui.fragments.CalendarFragment
import com.welvono.sdk.flights.ui.fragments.PassengersFragment
import com.welvono.sdk.flights.ui.fragments.SearchAirportsFragment
import com.welvono.sdk.internal.domain.common.calendar.SelectedDates
import com.welvono.sdk.internal.domain.flights.PassengersInfo
import com.welvono.sdk.internal.utils.getParcelableFromBundle
import com.welvono.sdk.internal.utils.getParcelableFromIntent
import com.welvono.sdk.unlimited.filter.SelectionFragment

/**
 * Helper activity that shows an SDK selection screen and returns its result to the caller.
 */
public class TravelSdkSelectionResultActivity :
    AppCompatActivity(R.layout.ta_activity_result_selection_sdk) {

    public companion object Launcher {
        /**
         * Extra key for the SelectionFragment that createIntent stores and showSelectionFragment
         * reads back.
         */
        public const val startArgsKey: String = "start_args_key"
        /**
         * Extra key of the result intent; GetFlightsCalendarSelection,
         * GetFlightsLocationsSelection and GetFlightsPassengersInfoSelection all parse the answer
         * from it.
         */
        public const val resultKey: String = "travel_sdk_selection_result_activity_result_key"

        /**
         * Use [SelectionFragment] as [filter] to initialize corresponding fragment.
         */
        public fun createIntent(context: Context, filter: SelectionFragment): Intent {
            // The filter is Parcelable, so it travels as a parcelable extra and every subtype
            // round-trips through its own CREATOR.
            return Intent(context, TravelSdkSelectionResultActivity::class.java)
                .putExtra(startArgsKey, filter)
        }
    }

    private fun registerCalendarListener() {
        // The request key and the bundle key must match the ones the calendar dialog uses when it
        // sets its result; if the bundle has no value, finishWithResult gets null and the activity
        // finishes as canceled.
        supportFragmentManager.setFragmentResultListener(
            "flights_calendar_fragment_request_key",
            this,
        ) { _, resultBundle ->
            finishWithResult(
                resultBundle.getParcelableFromBundle(
                    "flights_calendar_info_result_key",
                    FlightsCalendarInfoResult::class.java,
                ),
            )
        }
    }

    private fun registerAirportListener() {
        // The answer is passed on as the FlightsLocationSelection itself, which
        // GetFlightsLocationsSelection returns unchanged.
        supportFragmentManager.setFragmentResultListener(
            "search_airport_fragment_request_key",
            this,
        ) { _, resultBundle ->
            finishWithResult(
                resultBundle.getParcelableFromBundle(
                    "flights_place_info_result_key",
                    FlightsLocationSelection::class.java,
                ),
            )
        }
    }

    /**
     * Each listener watches a different request key, so the order of these calls does not matter.
     */
    private fun registerAllListeners() {
        registerCalendarListener()
        registerPassengersListener()
        registerAirportListener()
    }

    private fun registerPassengersListener() {
        // The result is stored under the bundle key "selected_passengers_info" and passed on as
        // PassengersInfo.
        supportFragmentManager.setFragmentResultListener(
            "passengers_fragment_request_key",
            this,
        ) { _, resultBundle ->
            finishWithResult(
                resultBundle.getParcelableFromBundle(
                    "selected_passengers_info",
                    PassengersInfo::class.java,
                ),
            )
        }
    }

    private fun showSelectionFragment() {
        // Throws IllegalArgumentException if the intent has no SelectionFragment under
        // startArgsKey, for example when the activity is started without createIntent.
        val filter = requireNotNull(
            intent.getParcelableFromIntent(
                startArgsKey,
                SelectionFragment::class.java,
            ),
        )

        // The when is exhaustive over the sealed interface, so adding a new SelectionFragment
        // subtype fails to compile until it gets a branch here.
        when (filter) {
            is SelectionFragment.FlightsCalendarFragment -> {
                // A null flightDates becomes an empty SelectedDates.FlightDates(), so the calendar
                // always receives a date object; fromDate is always true on this path.
                CalendarFragment.newInstance(
                    FlightsCalendarInfoArguments(
                        flightDates = filter.flightDates ?: SelectedDates.FlightDates(),
                        from = filter.fromLocationInfo,
                        to = filter.toLocationInfo,
                        fromDate = true,
                    ),
                ).show(supportFragmentManager, CalendarFragment.logTag)
            }

            is SelectionFragment.FlightsLocationsFragment -> {
                // Only the place type is passed in; no previous selection is forwarded to the
                // airport search.
                SearchAirportsFragment.newInstance(filter.flightsPlaceType)
                    .show(supportFragmentManager, SearchAirportsFragment.tag)
            }

            is SelectionFragment.FlightsPassengersFragment -> {
                PassengersFragment.newInstance(filter.passengersInfo)
                    .show(supportFragmentManager, PassengersFragment.tag)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On a restore, the shown dialog is already held by the FragmentManager, so this block
        // runs only on a fresh start, which avoids showing a second copy.
        if (savedInstanceState == null) {
            showSelectionFragment()
        }
        // The listeners die with the old activity, so every instance registers its own: a pick
        // made after a rotation still reaches finishWithResult.
        registerAllListeners()
    }

    /**
     * A non-null result gives RESULT_OK with the value under resultKey; null gives RESULT_CANCELED
     * with no data intent.
     */
    private fun finishWithResult(result: Parcelable?) {
        if (result != null) {
            Intent().apply {
                putExtra(resultKey, result)
            }.let {
                setResult(RESULT_OK, it)
            }
        } else {
            setResult(RESULT_CANCELED)
        }

        // Both branches finish, so the first result from any listener closes the activity.
        finish()
    }
}
