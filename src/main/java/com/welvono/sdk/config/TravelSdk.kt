/*
 * The SDK's settings. The host app sets TravelSdk.config once, before it runs TravelSdkInitializer; the SDK
 * reads it on every use (request headers, signatures, icon set, corner style, ads, favorites button).
 */
package com.welvono.sdk.config

object TravelSdk {

    @JvmStatic
    var config: Config = Config()

    data class Config(
        val apiKey: String = "",
        val marker: String = "",
        val clientDeviceHost: String = "",
        val icons: IconsType = IconsType.FILLED,
        val cornerType: CornerType = CornerType.DEFAULT,
        val advertising: AdvertisingConfig = AdvertisingConfig(),
        val flightsFavoritesEnabled: Boolean = true
    )
}
