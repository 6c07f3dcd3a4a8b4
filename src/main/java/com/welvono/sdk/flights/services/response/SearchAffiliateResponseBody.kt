package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

/**
 * Top level response object of the affiliate search
 *
 */
class SearchAffiliateResponseBody(
    @SerializedName("results_url")
    val resultsUrl: String,
    @SerializedName("search_id")
    val searchId: String,
    @SerializedName("places")
    val places: PlacesResponseBody?,
    @SerializedName("results_ttl_ms")
    val resultsTtlMs: Long
)
