/*
 * Retrofit interface for the data API: country, airport and city lists chosen by a language path
 * segment, plus latest-price and month-matrix price queries. Every call is a suspend function that
 * returns a sandwich ApiResponse, so callers check success or failure on the returned value.
 */
package com.quaroro.aero.ru.model.service

import com.quaroro.aero.ru.model.types.AirportData
import com.quaroro.aero.ru.model.types.CityData
import com.quaroro.aero.ru.model.types.CountryData
import com.quaroro.aero.ru.model.types.PriceResponse
import com.skydoves.sandwich.ApiResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiService {
    /**
     * The lang value is placed into the path, so lang "en" requests data/en/countries.json.
     */
    @GET("data/{lang}/countries.json")
    suspend fun getCountries(
        @Path("lang") lang: String,
    ): ApiResponse<List<CountryData>>

    @GET("data/{lang}/airports.json")
    suspend fun getAirports(
        @Path("lang") lang: String,
    ): ApiResponse<List<AirportData>>

    @GET("data/{lang}/cities.json")
    suspend fun getCities(
        @Path("lang") lang: String,
    ): ApiResponse<List<CityData>>

    @GET("v2/prices/latest")
    suspend fun getLatestPrices(
        // used like 'USD'
        @Query("currency") currency: String,
        // specifies a departure airport
        @Query("origin") origin: String,
        // specifies arrival airport
        @Query("destination") destination: String?,
        @Query("show_to_affiliates") showToAffiliates: Boolean,
        @Query("one_way") isOneWay: Boolean,
        @Query("month") month: String,
        // specifies a trip duration
        @Query("trip_duration") tripDuration: Int,
        @Query("page") page: Int? = null,
        @Query("limit") limit: Int? = null,
    ): ApiResponse<PriceResponse>

    @GET("v2/prices/month-matrix")
    suspend fun getPriceCalendar(
        // used like 'USD'
        @Query("currency") currency: String,
        // specifies a departure airport
        @Query("origin") origin: String,
        // specifies arrival airport
        @Query("destination") destination: String,
        @Query("show_to_affiliates") showToAffiliates: Boolean,
        @Query("month") month: String,
    ): ApiResponse<PriceResponse>
}
