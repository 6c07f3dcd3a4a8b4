/*
 * Retrofit call that fetches nearest places for a locale and returns them as an ApiResponse list
 * that callers check for success.
 */
package com.quaroro.aero.ru.model.service

import com.quaroro.aero.ru.model.types.PlacesResponse
import com.skydoves.sandwich.ApiResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface PlacesApiService {
    @GET("v2/nearest_places.json")
    suspend fun getNearestPlaces(
        @Query("locale") locale: String,
    ): ApiResponse<List<PlacesResponse>>
}
