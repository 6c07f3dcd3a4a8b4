/*
 * Reads the is_virtual_interline flag of transfer terms, which is null when the key is absent.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

data class TransferTermsResponseBody(

    @SerializedName("is_virtual_interline")
    val virtualInterlineAlt: Boolean?
)
