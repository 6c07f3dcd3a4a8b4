/*
 * The app's Application, a Hilt application (its base Hilt_MainApplication builds the singleton
 * component). On start it hands the SDK its settings from BuildConfig (the API token and the
 * affiliate marker) and runs the SDK's initializer once.
 */
package com.quaroro.aero.ru

import com.welvono.sdk.config.TravelSdk
import com.welvono.sdk.config.TravelSdkInitializer
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class MainApplication : Hilt_MainApplication() {

    override fun onCreate() {
        super.onCreate()
        // The config must be set before the initializer runs, since the SDK reads it on every use.
        TravelSdk.config = TravelSdk.Config(
            apiKey = BuildConfig.API_KEY,
            marker = BuildConfig.MARKET,
        )
        TravelSdkInitializer(this)
    }
}
