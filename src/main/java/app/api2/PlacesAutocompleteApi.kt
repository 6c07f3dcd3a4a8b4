/*
 * Declares a Retrofit GET that asks the autocomplete host for places matching a typed term.
 */
package app.api2

import app.annotation.Endpoint
import com.welvono.sdk.flights.services.response.PlaceResponse
import com.welvono.sdk.internal.network.utils.NetworkResult
import retrofit2.http.GET
import retrofit2.http.Query

public interface PlacesAutocompleteApi {
    /**
     * Retrofit repeats the types[] parameter once per list entry and leaves out max when it is
     * null.
     */
    @Endpoint("https://autocomplete.flights-sdk.example/")
    @GET(value = "/places2")
    public suspend fun getPlaceSuggestions(
        @Query("term") term: String,
        @Query("locale") locale: String,
        @Query("types[]") types: List<String>,
        @Query("max") max: Int?,
    ): NetworkResult<List<PlaceResponse>>
}
