/*
 * The terms of one transfer in a proposal, holding only whether it is a virtual interline.
 */
package com.welvono.sdk.internal.domain.flights

data class TransferTermsDTO(
    val virtualInterline: Boolean
)
