/*
 * Receives the one-shot alarm that the results view model sets for the results time-to-live
 * (results_ttl_ms). It raises the update flag in the flights preferences; the results view model,
 * collecting that flag, marks the results as outdated and offers a new search.
 */
package com.welvono.sdk.flights.ui.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.welvono.sdk.flights.di.FlightsComponentHolder
import com.welvono.sdk.internal.core.prefs.flights.FlightsPreferences
import javax.inject.Inject

internal class AlarmBroadcastReceiver : BroadcastReceiver() {

    @Inject
    lateinit var flightsPreferences: FlightsPreferences

    override fun onReceive(context: Context, intent: Intent) {
        FlightsComponentHolder.component.inject(this)
        flightsPreferences.setSearchResultsUpdateNeeded(true)
    }
}
