/*
 * Declares a Retrofit POST that creates a search from an AffiliateRequest body and returns a
 * SearchAffiliateResponseBody.
 */
package app.api2

import app.annotation.Endpoint
import app.request.AffiliateRequest
import com.welvono.sdk.config.TravelSdk
import com.welvono.sdk.flights.services.response.SearchAffiliateResponseBody
import com.welvono.sdk.internal.network.utils.NetworkResult
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

public interface AffiliateApi {
    /**
     * The token and client type headers have defaults, but the host, device info and referrer
     * headers must be supplied on each call. Device info may contain non-ASCII characters, which
     * Retrofit lets through only because of allowUnsafeNonAsciiValues.
     */
    @Endpoint("https://api.flights-sdk.example/")
    @POST(value = "/whitelabels/app/flights/v1/search/create")
    public suspend fun affiliateStart(
        @Body body: AffiliateRequest,
        @Header("X-Access-token") xAccessToken: String = TravelSdk.config.apiKey,
        @Header("X-Client-Type") xClientType: String = "tp_api",
        @Header("x-application-host") xApplicationHost: String,
        @Header("Client-Device-Info", allowUnsafeNonAsciiValues = true) clientDeviceInfo: String,
        @Header("Referrer") referrer: String
    ): NetworkResult<SearchAffiliateResponseBody>
}
