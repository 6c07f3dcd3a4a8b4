/*
 * Declares Retrofit calls that POST a GraphQL query string to a single prices endpoint. The three
 * methods differ only in the response type the body is decoded into, so the caller picks the
 * method that matches the fields its query requests. The access token header defaults to the SDK's
 * configured API key, which is read on each call.
 */
package app.api2

import app.annotation.Endpoint
import com.welvono.sdk.config.TravelSdk
import com.welvono.sdk.flights.services.response.DataResponseBody
import com.welvono.sdk.flights.services.response.DataResponseBody2
import com.welvono.sdk.flights.services.response.ReturnSysaRixResponseBody
import com.welvono.sdk.internal.network.utils.NetworkResult
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Every method sends the query string as the raw body with a JSON content type and accepts a token
 * that overrides the default.
 */
public interface PricesApi {

    @Headers(value = ["Content-Type: application/json"])
    @POST(value = "/whitelabels/app/flights/v1/prices/graphql/query")
    @Endpoint("https://api.flights-sdk.example/")
    public suspend fun getReturnChartPrices(
        @Body query: String,
        @Header("X-Access-token") accessToken: String = TravelSdk.config.apiKey,
    ): NetworkResult<DataResponseBody>


    @Headers(value = ["Content-Type: application/json"])
    @POST(value = "/whitelabels/app/flights/v1/prices/graphql/query")
    @Endpoint("https://api.flights-sdk.example/")
    public suspend fun getReturnSysaRix(
        @Body query: String,
        @Header("X-Access-token") accessToken: String = TravelSdk.config.apiKey,
    ): NetworkResult<ReturnSysaRixResponseBody>


    @Headers(value = ["Content-Type: application/json"])
    @POST(value = "/whitelabels/app/flights/v1/prices/graphql/query")
    @Endpoint("https://api.flights-sdk.example/")
    public suspend fun getSysaRix(
        @Body query: String,
        @Header("X-Access-token") accessToken: String = TravelSdk.config.apiKey,
    ): NetworkResult<DataResponseBody2>
}
