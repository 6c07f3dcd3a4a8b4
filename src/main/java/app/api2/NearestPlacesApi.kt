/*
 * Declares a Retrofit GET to the nearest_places.json path on the places host. It sends only a
 * locale query and decodes a list of PlaceResponse.
 */
package app.api2

import app.annotation.Endpoint
import com.welvono.sdk.flights.services.response.PlaceResponse
import com.welvono.sdk.internal.network.utils.NetworkResult
import retrofit2.http.GET
import retrofit2.http.Query

public interface NearestPlacesApi {
    @Endpoint("https://places.flights-sdk.example/")
    @GET(value = "/v2/nearest_places.json")
    public suspend fun getNearestPlaces(
        @Query("locale") locale: String,
    ): NetworkResult<List<PlaceResponse>>
}
