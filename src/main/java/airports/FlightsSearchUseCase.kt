/*
 * Starts a flight search (the affiliate search request) and returns its search id, results URL and
 * places. Implemented by SearchAffiliateUseCase; callers may also invoke it directly.
 */
package airports

import com.welvono.sdk.internal.domain.flights.SearchAffiliateRequestDTO
import com.welvono.sdk.internal.domain.flights.SearchAffiliateResponseDTO

internal interface FlightsSearchUseCase {

    suspend fun fetchSearchAffiliate(dto: SearchAffiliateRequestDTO): Result<SearchAffiliateResponseDTO>

    suspend operator fun invoke(dto: SearchAffiliateRequestDTO): Result<SearchAffiliateResponseDTO> =
        fetchSearchAffiliate(dto)
}
