/*
 * Retrofit lookup of places matching a search term. The airport, city and country type filters are
 * fixed in the URL, and the locale is sent as a query.
 */
package com.quaroro.aero.ru.model.service

import com.quaroro.aero.ru.model.types.AutocompleteResponse
import com.skydoves.sandwich.ApiResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface AutocompleteApiService {
    @GET("places2?&types[]=airport&types[]=city&types[]=country")
    suspend fun getLocation(
        @Query("term") iata: String,
        @Query("locale") languageCode: String,
    ): ApiResponse<List<AutocompleteResponse>>
}
