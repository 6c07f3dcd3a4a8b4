/*
 * Loads one page of a running flight search's results from the results URL: the tickets newer than
 * the request's last update, sorted by sortId, with prices per person when mergePassengers is set.
 * A null result means the server sent no results chunk. Implemented by PriceUseCase; callers may
 * also invoke it directly.
 */
package airports

import com.welvono.sdk.internal.domain.flights.SearchResultsRequestDTO
import com.welvono.sdk.internal.domain.flights.SearchResultsResponseDTO

internal interface SearchResultsUseCase {

    suspend fun getSearchResults(
        url: String,
        searchId: String,
        limit: Int?,
        mergePassengers: Boolean,
        sortId: String,
        request: SearchResultsRequestDTO,
        searchByAirport: Boolean,
    ): Result<SearchResultsResponseDTO?>

    suspend operator fun invoke(
        url: String,
        searchId: String,
        limit: Int? = null,
        mergePassengers: Boolean,
        sortId: String,
        request: SearchResultsRequestDTO,
        searchByAirport: Boolean,
    ): Result<SearchResultsResponseDTO?> =
        getSearchResults(url, searchId, limit, mergePassengers, sortId, request, searchByAirport)
}
