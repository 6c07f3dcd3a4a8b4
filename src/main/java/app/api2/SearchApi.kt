/*
 * Declares a Retrofit POST that fetches search results for a search id, with the full request URL
 * supplied on each call through @Url.
 */
package app.api2

import app.request.SearchResultsRequestBody
import com.welvono.sdk.config.TravelSdk
import com.welvono.sdk.flights.services.response.SearchResultsResponseBody
import com.welvono.sdk.internal.network.utils.NetworkResult
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

public interface SearchApi {
    /**
     * The caller passes the URL, host, device info and referrer, while the other headers and query
     * options have defaults such as limit 200 and order "best". Retrofit drops query parameters
     * passed as null, so a null limit, searchByAirport or pricePerPerson leaves that parameter
     * out.
     */
    @POST
    public suspend fun search(
        @Url url: String,
        @Header("x-application-host") xApplicationHost: String,
        @Header("X-Access-token") xAccessToken: String = TravelSdk.config.apiKey,
        @Header("X-Client-Type") xClientType: String = "tp_api",
        @Header("Client-Device-Info", allowUnsafeNonAsciiValues = true) clientDeviceInfo: String,
        @Header("Referrer") referrer: String,
        @Query("search_id") searchId: String,
        @Query("limit") limit: Int? = 200,
        @Query("order") order: String = "best",
        @Query("search_by_airport") searchByAirport: Boolean? = true,
        @Query("price_per_person") pricePerPerson: Boolean? = false,
        @Body body: SearchResultsRequestBody
    ): NetworkResult<List<SearchResultsResponseBody>>
}
