/*
 * Declares the Retrofit call that downloads currency metadata for one locale and wraps the
 * CurrencyListResponse in NetworkResult.
 */
package app.api

import app.annotation.Endpoint
import app.model.CurrencyListResponse
import com.welvono.sdk.internal.network.utils.NetworkResult
import retrofit2.http.GET
import retrofit2.http.Path

interface CurrencyInfoApi {
    @Endpoint("https://www.currency-service.example/")
    @GET("/currency/info/{locale}.json")
    suspend fun fetchCurrencyInfo(@Path("locale") locale: String): NetworkResult<CurrencyListResponse>
}
