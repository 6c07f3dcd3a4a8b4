/*
 * Holds one ticket from the schedule search: its optional direct-flight schedule, its signature and
 * the optional list of grouped carriers. writeToParcel writes them in that order, each optional
 * part behind a presence flag, and the nested Creator reads them back the same way.
 */
package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable

internal data class TicketResponseDTO(
    val directFlightsSchedule: DirectFlightsScheduleDTO?,
    val signature: String,
    val groupCarriers: List<String>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0 marks a missing schedule, and a 1 precedes its parcel data.
        if (directFlightsSchedule == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            directFlightsSchedule.writeToParcel(parcel, flags)
        }
        parcel.writeString(signature)
        // writeStringList keeps null, so a missing list reads back as null.
        parcel.writeStringList(groupCarriers)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<TicketResponseDTO> {
        override fun createFromParcel(parcel: Parcel) = TicketResponseDTO(
            directFlightsSchedule = if (parcel.readInt() == 0) null else DirectFlightsScheduleDTO.CREATOR.createFromParcel(parcel),
            signature = parcel.readString()!!,
            groupCarriers = parcel.createStringArrayList()
        )

        override fun newArray(size: Int): Array<TicketResponseDTO?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TicketResponseDTO> = Creator()
    }
}
