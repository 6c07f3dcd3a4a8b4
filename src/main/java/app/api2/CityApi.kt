/*
 * Declares the Retrofit call that asks for the booking link of one proposal: a GET to the click URL
 * built by the caller (results host, search id, proposal id), with the SDK's access token, the
 * device-info and signature headers, the host app's package and the client identifier. The reply
 * is the agency URL, its method and parameters and the link's expiry.
 */
package app.api2

import com.welvono.sdk.config.TravelSdk
import com.welvono.sdk.flights.services.response.BuyTicketLinkResponseBody
import com.welvono.sdk.internal.network.utils.NetworkResult
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Url

public interface CityApi {
    @GET
    public suspend fun getBuyTicketLink(
        @Url hash: String,
        @Header("Client-Device-Info", allowUnsafeNonAsciiValues = true) analyticData: String,
        @Header("X-Signature") md5SumCrypt: String,
        @Header("x-application-host") applicationPackageName: String,
        @Header("Referrer") clientIdentifier: String,
        @Header("X-Access-token") xAccessToken: String = TravelSdk.config.apiKey,
        @Header("X-Client-Type") xClientType: String = "tp_api",
    ): NetworkResult<BuyTicketLinkResponseBody>
}
