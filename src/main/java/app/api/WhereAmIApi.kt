/*
 * Declares the Retrofit call that resolves a location from a locale and an IP address, returning
 * LocationInfo2 wrapped in NetworkResult.
 */
package app.api

import app.annotation.Endpoint
import app.model.LocationInfo2
import com.welvono.sdk.internal.network.utils.NetworkResult
import retrofit2.http.GET
import retrofit2.http.Query

interface WhereAmIApi {

    @Endpoint("https://www.flight-service.example/")
    @GET("/whereami")
    suspend fun fetchWhereAmI(
        @Query("locale") locale: String,
        @Query("ip") ip: String,
    ): NetworkResult<LocationInfo2>
}
