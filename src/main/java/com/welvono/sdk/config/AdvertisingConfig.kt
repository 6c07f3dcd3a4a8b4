/*
 * Groups the advertising API key with the air-ticket interstitial and banner placement names.
 */
package com.welvono.sdk.config

data class AdvertisingConfig(
  val appodealApiKey: String = "",
  val airTicketPlacementInterstitial: String = "",
  val airTicketPlacementBanner: String = ""
) {

}
