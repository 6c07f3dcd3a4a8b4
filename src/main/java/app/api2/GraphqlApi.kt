/*
 * Declares one Retrofit POST that sends a GraphQL query string as a JSON body to a URL given by
 * the caller and decodes the reply as GetTicketScheduleResponseBody.
 */
package app.api2

import com.welvono.sdk.flights.services.response.GetTicketScheduleResponseBody
import com.welvono.sdk.internal.network.utils.NetworkResult
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

internal interface GraphqlApi {
    @Headers(value = ["Content-Type: application/json"])
    @POST
    public suspend fun postGraphql(
        @Url url: String,
        @Body query: String,
    ): NetworkResult<GetTicketScheduleResponseBody>
}
