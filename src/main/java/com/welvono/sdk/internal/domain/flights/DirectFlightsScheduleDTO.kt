/*
 * Holds the direct-flight times offered for a ticket: the departure options and the return
 * options, either of which may be missing. Each list is parcelled as a presence flag, a count and
 * then each entry inline.
 */
package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable

internal data class DirectFlightsScheduleDTO(
    val departures: List<TicketScheduleDTO>?,
    val returns: List<TicketScheduleDTO>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        writeScheduleList(parcel, departures, flags)
        writeScheduleList(parcel, returns, flags)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<DirectFlightsScheduleDTO> {
        override fun createFromParcel(parcel: Parcel) = DirectFlightsScheduleDTO(
            departures = readScheduleList(parcel),
            returns = readScheduleList(parcel)
        )

        override fun newArray(size: Int): Array<DirectFlightsScheduleDTO?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<DirectFlightsScheduleDTO> = Creator()

        /**
         * A 0 marks a missing list; otherwise a 1, the size and the entries follow.
         */
        private fun writeScheduleList(parcel: Parcel, items: List<TicketScheduleDTO>?, flags: Int) {
            if (items == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(items.size)
                items.forEach { it.writeToParcel(parcel, flags) }
            }
        }

        private fun readScheduleList(parcel: Parcel): List<TicketScheduleDTO>? =
            if (parcel.readInt() == 0) {
                null
            } else {
                buildList {
                    repeat(parcel.readInt()) {
                        add(TicketScheduleDTO.CREATOR.createFromParcel(parcel))
                    }
                }
            }
    }
}
