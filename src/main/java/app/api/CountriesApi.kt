/*
 * Declares the Retrofit call that downloads the country list for one locale (each record: name,
 * code, region, translation, cases), wrapped in NetworkResult.
 */
package app.api

import app.annotation.Endpoint
import app.country.mapper.CountrySource
import com.welvono.sdk.internal.network.utils.NetworkResult
import retrofit2.http.GET
import retrofit2.http.Path

interface CountriesApi {
    @Endpoint("https://www.sdk-host.example/")
    @GET("/countries/{locale}.json")
    suspend fun fetchCountries(@Path("locale") locale: String): NetworkResult<List<CountrySource>>
}
