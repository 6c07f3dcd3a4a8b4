/*
 * Wraps a single ticket response so it can pass through a Parcel. Writing and reading are both
 * handed entirely to TicketResponseDTO, so the Parcel layout is exactly the ticket's own.
 */
package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable

internal data class SearchResponseDTO(
    val ticket: TicketResponseDTO
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        ticket.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<SearchResponseDTO> {
        override fun createFromParcel(parcel: Parcel) = SearchResponseDTO(
            ticket = TicketResponseDTO.CREATOR.createFromParcel(parcel)
        )
        override fun newArray(size: Int): Array<SearchResponseDTO?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * This static field is where Parcelable lookup finds the creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SearchResponseDTO> = Creator()
    }
}
