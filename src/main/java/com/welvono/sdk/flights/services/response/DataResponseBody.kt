/*
 * Gson unwraps the JSON data field into ResponseData.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

class DataResponseBody(

    @SerializedName("data")
    val data: ResponseData
)
